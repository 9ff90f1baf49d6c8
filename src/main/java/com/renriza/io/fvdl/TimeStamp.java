/*
 * Holds a CreatedTS date and time as Castor Date and Time values, with string views that the XML
 * binding uses to read and write the two attributes. The String getters format with toString and
 * return null for an unset value; the String setters parse and replace the field, throwing
 * ParseException on bad text.
 */
package com.renriza.io.fvdl;

/**
 * A date and time pair, written as the date and time attributes of CreatedTS. Both are
 * required.
 */
public class TimeStamp implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public TimeStamp() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.types.Date getDate() {
        return this._date;
    }

    /** The date as its XML text; the binding reads and writes the attribute through this. */
    public java.lang.String getDateString() {
        return this._date == null ? null : this._date.toString();
    }

    public org.exolab.castor.types.Time getTime() {
        return this._time;
    }

    /** The time as its XML text; the binding reads and writes the attribute through this. */
    public java.lang.String getTimeString() {
        return this._time == null ? null : this._time.toString();
    }

    public void setDate(org.exolab.castor.types.Date date) {
        this._date = date;
    }

    public void setDateString(java.lang.String date) throws java.text.ParseException {
        // A failed parse throws before the assignment, so the earlier date stays in place; the
        // same holds for setTimeString.
        this._date = org.exolab.castor.types.Date.parseDate(date);
    }

    public void setTime(org.exolab.castor.types.Time time) {
        this._time = time;
    }

    public void setTimeString(java.lang.String time) throws java.text.ParseException {
        this._time = org.exolab.castor.types.Time.parseTime(time);
    }

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        // Each call builds a fresh Castor Validator and checks this object against its mapped
        // constraints, throwing ValidationException on the first breach.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 


    //-----------/
    //- Members -/
    //-----------/

    private org.exolab.castor.types.Date _date;
    private org.exolab.castor.types.Time _time;

}
