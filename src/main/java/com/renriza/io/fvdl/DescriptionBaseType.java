/*
 * Keeps all description content in the inherited any list, and bases equality and hashing on that
 * list alone.
 */
package com.renriza.io.fvdl;

/**
 * Base of Description and CustomDescription. Its content (Abstract, Explanation, ...) is read by
 * no caller and is kept whole in 'any'. Equality and hash cover that content.
 */
public abstract class DescriptionBaseType extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public DescriptionBaseType() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method equals
     *
     * @param obj
     */
    public boolean equals(java.lang.Object obj) {
        if ( this == obj )
            return true;
        // Exact class match keeps a Description from equalling another subclass that holds the
        // same content.
        if (obj == null || obj.getClass() != getClass())
            return false;
        // Lists compare element by element in order, so equality rests on the equals of the kept
        // elements.
        return getAnyAsReference().equals(((DescriptionBaseType) obj).getAnyAsReference());
    } //-- boolean equals(java.lang.Object) 

    /**
     * Method hashCode
     */
    public int hashCode() {
        // 17 * 37 is a fixed seed; the hash follows the same list that equals compares, so equal
        // objects hash the same.
        return 17 * 37 + getAnyAsReference().hashCode();
    } //-- int hashCode() 

}
