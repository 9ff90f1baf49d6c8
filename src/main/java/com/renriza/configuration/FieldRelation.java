package com.renriza.configuration;

/**
 * Binds one field to one property key of the store a PropertyPersistance saves to.
 */
public interface FieldRelation {
  /**
   * @return the property key of the field
   */
  String getKey();

  /**
   * @return the current field value, null when the field has no value
   */
  String getValue();

  /**
   * Copies the stored value of the key back into the field.
   */
  void syncField();
}
