package com.renriza.io.rule;

import com.renriza.io.rule.types.LanguageSpecifier;

/**
 * Rule with a language, a function identifier, an input file and an
 * argument.
 */
public class InputSetRule extends Rule
implements java.io.Serializable
{


      //----------------/
     //- Constructors -/
    //----------------/

    public InputSetRule() {
        // No field is set here; all four stay null until set or unmarshalled, and equals and
        // hashCode accept null fields.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override
    public boolean equals(
            Object obj) {
        if ( this == obj )
            return true;
        
        // Base rule fields are checked first, before any cycle handle is taken.
        if (!super.equals(obj)) {
            return false;
        }
        // Only InputSetRule instances can be equal; a plain Rule with equal base fields is not.
        if (obj instanceof InputSetRule) {
        
            InputSetRule temp = (InputSetRule)obj;
            // Fields are compared in the order language, function identifier, input file,
            // argument, and the first mismatch returns false.
            if (this._language != null) {
                if (temp._language == null) return false;
                else if (this._language != temp._language) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._language);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._language);
                    // When only one side is in progress the field is unequal, and only the handles
                    // this call took are released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._language);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._language);
                        }
                        return false;
                    } else if (!thcycle) {
                        if(!this._language.equals(temp._language)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._language);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._language);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._language);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._language);
                    }
                }
            } else if (temp._language != null) {
                // A null field equals only a null field on the other side.
                return false;
            }
            if (this._functionIdentifier != null) {
                if (temp._functionIdentifier == null) return false;
                else if (this._functionIdentifier != temp._functionIdentifier) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._functionIdentifier);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._functionIdentifier);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._functionIdentifier);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._functionIdentifier);
                        }
                        return false;
                    } else if (!thcycle) {
                        if(!this._functionIdentifier.equals(temp._functionIdentifier)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._functionIdentifier);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._functionIdentifier);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._functionIdentifier);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._functionIdentifier);
                    }
                }
            } else if (temp._functionIdentifier != null) {
                return false;
            }
            if (this._inputFile != null) {
                if (temp._inputFile == null) return false;
                else if (this._inputFile != temp._inputFile) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._inputFile);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._inputFile);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._inputFile);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._inputFile);
                        }
                        return false;
                    } else if (!thcycle) {
                        if(!this._inputFile.equals(temp._inputFile)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._inputFile);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._inputFile);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._inputFile);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._inputFile);
                    }
                }
            } else if (temp._inputFile != null) {
                return false;
            }
            if (this._arg != null) {
                if (temp._arg == null) return false;
                else if (this._arg != temp._arg) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._arg);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._arg);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._arg);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._arg);
                        }
                        return false;
                    } else if (!thcycle) {
                        if(!this._arg.equals(temp._arg)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._arg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._arg);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._arg);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._arg);
                    }
                }
            } else if (temp._arg != null) {
                return false;
            }
            return true;
        }
        return false;
    } //-- boolean equals(Object) 

    /**
     * Returns the value of field 'arg'.
     * 
     * @return the value of field 'Arg'.
     */
    public String getArg(
    ) {
        return this._arg;
    } //-- String getArg() 

    /**
     * Returns the value of field 'functionIdentifier'.
     * 
     * @return the value of field 'FunctionIdentifier'.
     */
    public FunctionIdentifier getFunctionIdentifier(
    ) {
        return this._functionIdentifier;
    } //-- FunctionIdentifier getFunctionIdentifier() 

    /**
     * Returns the value of field 'inputFile'.
     * 
     * @return the value of field 'InputFile'.
     */
    public String getInputFile(
    ) {
        return this._inputFile;
    } //-- String getInputFile() 

    /**
     * Returns the value of field 'language'.
     * 
     * @return the value of field 'Language'.
     */
    public LanguageSpecifier getLanguage(
    ) {
        return this._language;
    } //-- LanguageSpecifier getLanguage() 

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode(
    ) {
        // Each non-null field is folded in with a multiplier of 37, so field order matters. For
        // example, base 1, language 2 and function identifier 3 give (37 * 1 + 2) * 37 + 3 = 1446.
        int result = super.hashCode();
        
        // A null field, or one already in progress, is skipped and adds nothing.
        if (_language != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_language)) {
                result = 37 * result + _language.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_language);
            }
        }
        if (_functionIdentifier != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_functionIdentifier)) {
                result = 37 * result + _functionIdentifier.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_functionIdentifier);
            }
        }
        if (_inputFile != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_inputFile)) {
                // Changing a field of a rule held in a hash-based collection changes its hash.
                result = 37 * result + _inputFile.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_inputFile);
            }
        }
        if (_arg != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_arg)) {
                result = 37 * result + _arg.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_arg);
            }
        }
        return result;
    } //-- int hashCode() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    @Override
    public boolean isValid(
    ) {
        // Only ValidationException becomes false; other exceptions propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.Marshal this object as XML to the specified Writer.
     * 
     * @param out
     */
    public void marshal(
            java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.Marshal this object as XML to the specified ContentHandler.
     * 
     * @param handler
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'arg'.
     * 
     * @param arg the value of field 'arg'.
     */
    public void setArg(
            String arg) {
        // Setters store the value as given, and null clears the field without any check.
        this._arg = arg;
    } //-- void setArg(String) 

    /**
     * Sets the value of field 'functionIdentifier'.
     * 
     * @param functionIdentifier the value of field
     * 'functionIdentifier'.
     */
    public void setFunctionIdentifier(
            FunctionIdentifier functionIdentifier) {
        this._functionIdentifier = functionIdentifier;
    } //-- void setFunctionIdentifier(FunctionIdentifier) 

    /**
     * Sets the value of field 'inputFile'.
     * 
     * @param inputFile the value of field 'inputFile'.
     */
    public void setInputFile(
            String inputFile) {
        this._inputFile = inputFile;
    } //-- void setInputFile(String) 

    /**
     * Sets the value of field 'language'.
     * 
     * @param language the value of field 'language'.
     */
    public void setLanguage(
            LanguageSpecifier language) {
        this._language = language;
    } //-- void setLanguage(LanguageSpecifier) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.renriza.io.rule.InputSetRule
     */
    public static com.renriza.io.rule.InputSetRule unmarshal(
            java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because the class to build is passed explicitly.
        return (com.renriza.io.rule.InputSetRule) org.exolab.castor.xml.Unmarshaller.unmarshal(com.renriza.io.rule.InputSetRule.class, reader);
    } //-- com.renriza.io.rule.InputSetRule unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    @Override
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is built on every call, so nothing is retained between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 


      //-----------/
     //- Members -/
    //-----------/

    /**
     * The language of this rule.
     */
    private LanguageSpecifier _language;

    /**
     * The function identifier of this rule.
     */
    private FunctionIdentifier _functionIdentifier;

    /**
     * The input file of this rule.
     */
    private String _inputFile;

    /**
     * The argument of this rule.
     */
    private String _arg;


}
