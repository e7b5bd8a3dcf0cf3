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
		T2 t2 = targetModel.getValue();
		T1 val = converter.convert2(t2);
		sourceModel.setValue(val);
	}

	private void updateTargetValue() {
		T1 value = sourceModel.getValue();
		T2 t2 = converter.convert1(value);
		targetModel.setValue(t2);
	}

	private void initTargetValue() {
		T1 value = sourceModel.getValue();
		T2 t2 = converter.convert1(value);
		targetModel.initValue(t2);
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
