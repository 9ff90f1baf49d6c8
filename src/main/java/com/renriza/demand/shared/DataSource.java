package com.renriza.demand.shared;

/**
 * Schema and credentials of a tenant database connection.
 */
public interface DataSource {
    String getSchema();
    String getUser();
    String getPassword();
}
