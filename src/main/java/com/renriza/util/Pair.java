package com.renriza.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/** A pair of values.  This can be used to return multiple 
 * values from a function. */
public final class Pair<A, B> implements Serializable
{
    /** Constructor.
     * Note that you can also construct using the <code>mk</code>
     * helper, taking advantage of Java's generic type parameter
     * type inference capabilities.
     * 
     * @param first The first value.  Can be null.
     * @param second The second value.  Can be null.
     * @see mk
     */
    public Pair(A first, B second)
    {
        this.first = first;
        this.second = second;
    }
    
    public Pair(Map.Entry<? extends A, ? extends B> entry)
    {
    	// Copies the key and value as they are now. A later setValue on the entry is not seen.
    	this(entry.getKey(), entry.getValue());
    }
    
    /** Construct a Pair<A,B> from two arguments submitted
     * (rather than parameterized).  This is a syntactic help
     * for not needing to specify the type parameters twice.
     * 
     * @see Pair(A,B)
     */
    public static <A,B> Pair<A,B> mk(A a, B b)
    {
        return new Pair<A,B>(a, b);
    }
    
    /** The first of the pair. */
    public final A first;
    
    /** The second of the pair. */
    public final B second;
    
    /** A unique null value that can be used when implementing
     * Option style programming.
     * 
     * @see nullPair
     */
    private static final Pair<Object,Object> NullPair = 
        new Pair<Object,Object>(null, null);
    
    /** Grab a unique null value that can be used when implementing
     * Option style programming.
     * 
     * @see NullPair
     */
    @SuppressWarnings("unchecked")
    public static <A,B> Pair<A,B> nullPair()
    {
        // Every call returns this one instance. equals() also matches any other (null, null) pair,
        // so only == tells the shared instance apart.
        return (Pair<A,B>)NullPair; // Safe: uses only the null value.
    }
    
    /******************************************************************
     * Object methods.
     ******************************************************************/
    
    /** @override java.lang.Object#toString() */
    public String toString()
    {
        return "(" + first + ", " + second + ")";
    }
    
    /** @override java.lang.Object#equals() */
    @SuppressWarnings("unchecked")
    public boolean equals(Object other)
    {
        if (!(other instanceof Pair)) return false;
        // The raw cast lets pairs with different declared type arguments compare by content alone.
        return equals((Pair)other);
    }
    
    /** @see equals(Object) */
    public boolean equals(Pair<A,B> other)
    {
        return Util.eq(first, other.first) 
            && Util.eq(second, other.second);
    }
    
    /** @override java.lang.Object#hashCode() */
    public int hashCode()
    {
        // Components are combined by XOR, and null counts as 0. So (a, b) and (b, a) hash alike,
        // and (x, x) hashes to 0. Equal pairs still get equal hashes, so this agrees with equals.
        int hashCode = 0;
        if (first != null) hashCode ^= first.hashCode();
        if (second != null) hashCode ^= second.hashCode();
        return hashCode;
    }
    
    /** Construct an iterator over just the first of a 
     * set of pairs.
     */
    public static <A,B> Iterator<A> firstIterator(
        final Iterator<Pair<A,B>> it
    ) {
        return new Iterator<A>() {
            public boolean hasNext() { return it.hasNext(); }
            public A next() { return it.next().first; }
            // Removes the whole pair from the underlying collection, not just one component.
            public void remove() { it.remove(); }
        };
    }

    /** Construct an iterator over just the second of a 
     * set of pairs.
     */
    public static <A,B> Iterator<B> secondIterator(
        final Iterator<Pair<A,B>> it
    ) {
        return new Iterator<B>() {
            public boolean hasNext() { return it.hasNext(); }
            public B next() { return it.next().second; }
            public void remove() { it.remove(); }
        };
    }
}
