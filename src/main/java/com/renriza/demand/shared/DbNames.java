/*
 * String constants naming the account and contact tables and their columns, including per-tenant
 * schema user and password, logo storage and contact fields. Interface fields are implicitly
 * public static final, so each is a compile-time constant that can be used wherever a table or
 * column name is needed.
 */
package com.renriza.demand.shared;

public interface DbNames {
    static final String TBL_ACCOUNT = "account";
    static final String TBL_CONTACT = "contact";
    static final String COL_ID = "id";
    //multi-tenancy
    static final String ACCOUNT_COL_SCHEMA_NAME = "schemaName";
    static final String ACCOUNT_COL_SCHEMA_USER = "schemaUser";
    static final String ACCOUNT_COL_SCHEMA_PASSWORD = "schemaPassword";
    static final String ACCOUNT_COL_IDENTIFIER = "tenantId";
    static final String ACCOUNT_COL_NAME = "name";
    static final String ACCOUNT_COL_STATE = "state";
    static final String ACCOUNT_COL_FROZEN = "frozen";

    // logo column names
    static final String LOGO_COL_CONTENT_TYPE = "logoContentType";
    static final String LOGO_COL_LOGO_BLOB = "logoBlob";

    // contact
    static final String CONTACT_COL_EMAIL = "email";
    static final String CONTACT_COL_FIRSTNAME = "firstName";
    static final String CONTACT_COL_LASTNAME = "lastName";
    static final String CONTACT_COL_IS_PRIMARY = "isPrimary";
    static final String CONTACT_COL_ACCOUNT_ID = "account_id";
}
