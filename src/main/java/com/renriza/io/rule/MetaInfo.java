package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The meta information block of a rule. Its elements (such as
 * {@code <Group name="package">java.sql</Group>}) are kept as they are read.
 */
public class MetaInfo extends FortifyCastorBase {
	private List<Object> _anyObjectList = new ArrayList<Object>();

	public void addAnyObject(Object vAnyObject) {
		_anyObjectList.add(vAnyObject);
	}

	public Object[] getAnyObject() {
		return _anyObjectList.toArray(new Object[0]);
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj) && Objects.equals(_anyObjectList, ((MetaInfo) obj)._anyObjectList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _anyObjectList);
	}
}
