/*
 * Binds fields to keys of an FProperties store through FieldRelation objects: save copies each
 * relation's value into the store, and syncFields asks each relation to sync its field.
 */
package com.renriza.configuration;

import com.renriza.configuration.properties.FProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PropertyPersistance {
  protected List /* FieldRelation */ fieldRelations = new ArrayList();
  protected FProperties store;

  public PropertyPersistance(FProperties store) {
    this.store = store;
  }

  /**
   * Transfers all fields to the properties store.
   *
   * @return True if the properties are dirty
   */
  public boolean save() {
    Map props = new HashMap();
    boolean dirty = false;
    for (Iterator iterator = fieldRelations.iterator(); iterator.hasNext();) {
      FieldRelation relation = (FieldRelation) iterator.next();
      String key = relation.getKey();

      String storedValue = store.getProperty(key);
      String value = relation.getValue();
      
      // Only a non-null value that differs from the stored one marks the result dirty; stored
      // "8080" with value "8080" leaves it false.
      if (null != value && !value.equals(storedValue))
        dirty = true;
      
      props.put(key, value);
    }
    // One putAll lets FProperties run its auto-persist step once for the whole batch, not once per
    // key.
    store.putAll(props);

    return dirty;
  }

  public FProperties getProperties() {
    return store;
  }

  public void syncFields() {
    for (Iterator iterator = fieldRelations.iterator(); iterator.hasNext();) {
      FieldRelation relation = (FieldRelation) iterator.next();
      relation.syncField();
    }
  }

}
