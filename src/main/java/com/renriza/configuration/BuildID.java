/*
 * Pairs a build id with the meta lines collected under it; toString gives the bare id, so a
 * BuildID can be shown directly where a label is expected.
 */
package com.renriza.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * A build id known to SCA, with the indented meta lines SCA prints below it.
 */
public class BuildID {
  private String id;
  private List<String> metaInfo = new ArrayList<String>();

  public BuildID(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * @param line meta line, kept with its leading white space
   */
  public void addMetaInfo(String line) {
    metaInfo.add(line);
  }

  /**
   * Returns the live list, so changes made by a caller reach this build id.
   */
  public List<String> getMetaInfo() {
    return metaInfo;
  }

  public String toString() {
    return id;
  }
}
