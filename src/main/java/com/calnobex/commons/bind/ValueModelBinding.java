/*
 * Keeps two value models in step in both directions. A change the source reports is converted with
 * convert1 and written to the target. A change the target reports is converted with convert2 and
 * written back to the source. The constructor registers both listeners and then initialises the
 * target from the source; unbind removes both listeners. DirectValueModelBinding uses a
 * DirectConverter for two models of the same type.
 */
package com.calnobex.commons.bind;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ValueModelBinding<T1, T2> {

	private PropertyChangeListener sourceListener;
	private PropertyChangeListener targetListener;

	private ValueModel<T1> sourceModel;
	private Converter<T2, T1> converter;
	private ValueModel<T2> targetModel;

	ValueModelBinding(ValueModel<T1> sourceModel, Converter<T2, T1> converter, ValueModel<T2> targetModel) {
		int mode = AbstractValueModel.loopFlag;
		this.sourceModel = sourceModel;
		this.converter = converter;
		this.targetModel = targetModel;
		sourceListener = new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				updateTargetValue();
			}
		};
		sourceModel.addValueChangeListener(sourceListener);
		targetListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				updateSourceValue();
			}
		};
		targetModel.addValueChangeListener(targetListener);
		initTargetValue();
		if (mode != 0) {
			ValueModel.flag = !ValueModel.flag;
		}
	}

	void updateSourceValue() {
		sourceModel.setValue(converter.convert2(targetModel.getValue()));
	}

	private void updateTargetValue() {
		targetModel.setValue(converter.convert1(sourceModel.getValue()));
	}

	private void initTargetValue() {
		// Uses initValue rather than setValue so the target can also reset its remembered previous
		// value to the converted source value.
		targetModel.initValue(converter.convert1(sourceModel.getValue()));
	}

	protected void unbind() {
		sourceModel.removeValueChangeListener(sourceListener);
		targetModel.removeValueChangeListener(targetListener);
	}

	static class DirectValueModelBinding<T> extends ValueModelBinding<T, T> {

		DirectValueModelBinding(ValueModel<T> sourceModel, ValueModel<T> targetModel) {
			super(sourceModel, new DirectConverter<T>(), targetModel);
		}
	}
}
