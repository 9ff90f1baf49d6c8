package com.renriza.util;

import com.renriza.io.rule.Description;
import com.renriza.io.rule.DescriptionTextElement;
import com.renriza.io.rule.Reference;
import com.renriza.io.rule.References;
import com.renriza.io.rule.Tips;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.system.Version;

import java.util.HashMap;
import java.util.Map;

import org.castor.mapping.BindingType;
import org.exolab.castor.xml.ClassDescriptorResolverFactory;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.XMLClassDescriptor;
import org.exolab.castor.xml.XMLClassDescriptorResolver;

/**
 * A map of name to description section elements for associating textual descriptions with rule elements.
 * There are elements with IDs and there are named elements.  In every case we
 * store only ONE element associated with a given ID or name.  In the case of conflicts
 * we choose the later of the existing and new candidates.
 */
public class NamedDescriptionElements
{
    /**
     * Create an instance.
     * 
     * @param warnOnDuplicates if true log a warning if a duplicate named and different
     * element is received; else no message.
     */
    public NamedDescriptionElements(boolean warnOnDuplicates)
    {
        this.warnOnDuplicates = warnOnDuplicates;
    }
    
    /**
     * Return an appropriate string element.
     * <P>
     * As these elements are mutable, the returned object 
     * should not generally be modified.
     * 
     * @param name the desired name.
     * @return the object, or null if not found.
     */
    public Object get(String name)
    {
        return map.get(name);
    }
    
    /**
     * Import all other elements into self, obeying old rules
     * about duplicates.
     * 
     * @param other the other mappings of elements that are to
     * be added to this mapping.
     */
    public void merge(NamedDescriptionElements other)
    {
        // Entries from other pass through the same conflict rules, so a tie keeps the entry
        // already in this map.
        for (Map.Entry<String,Object> entry : other.map.entrySet()) {
            putInternal(entry.getKey(), entry.getValue());
        }
        
    }

    public void put(Description value)
    {
        putInternal(value.getId(), value);
    }
    
    public void put(DescriptionTextElement value)
    {
        putInternal(value.getId(), value);
    }
    
    public void put(Tips value)
    {
        putInternal(value.getId(), value);
    }    

    public void put(Reference value)
    {
        putInternal(value.getId(), value);
    }
    
    public void put(References value)
    {
        putInternal(value.getId(), value);
    }

    /**
     * Conflict rules for one name: a new name is stored; an object of another class is dropped and
     * the existing one's type is warned about; an equal object is ignored. Otherwise format
     * versions decide. Versioned beats unversioned. Between two versions, a strictly higher new
     * one replaces, an equal one is kept out with a warning, and a lower one is dropped silently.
     * Two unversioned entries keep the existing one and warn.
     */
    private void putInternal(String name, Object value)
    {
        Object existing = map.get(name);
        if (existing == null) {
            map.put(name, value);
            return;
        }
        if (!(existing.getClass().equals(value.getClass()))) {
            warnForDuplicate(name, existing);
            return;
        }
        
        if (existing.equals(value)) return; // eliminate honest duplicates

        String existingVersion = getFormatVersion(existing);
        String newVersion = getFormatVersion(value);
        if (existingVersion == null) {
            if (newVersion != null) map.put(name, value);
            else warnForDuplicate(name, value);
        } else if (newVersion != null) {
            int cmp = Version.compareVersions(newVersion, existingVersion);
            if (cmp > 0) map.put(name, value);
            else if (cmp == 0) warnForDuplicate(name, value);
        }
    }
    
    /**
     * Anything that is neither a Description nor a DescriptionTextElement counts as unversioned. A
     * differing duplicate of such a type therefore always keeps the entry already stored.
     */
    private static String getFormatVersion(Object o)
    {
        if (o instanceof Description)
            return ((Description)o).getFormatVersion();
        else if (o instanceof DescriptionTextElement)
            return ((DescriptionTextElement)o).getFormatVersion();
        else return null;
    }
    
    private void warnForDuplicate(String name, Object o)
    {
        if (warnOnDuplicates)
            MessageManager.warning(MessageCodes.RULE_LOAD_DUPLICATE_DESCRIPTION_ID, 
                name, typeof(o));
    }
    
    private static String typeof(Object o)
    {
        // The resolver is built on the first warning and shared by all instances. A failed
        // addPackage only logs; lookups that then throw fall back to the class name below.
        if (cdr == null) {
            cdr = 
                (XMLClassDescriptorResolver)ClassDescriptorResolverFactory.createClassDescriptorResolver(BindingType.XML);
            cdr.setClassLoader(NamedDescriptionElements.class.
                getClassLoader());
            try {
                cdr.addPackage("com.renriza.io.rule");
            } catch (ResolverException e) {
                MessageManager.warn_internal("Exception initializing rule reader", e);
            }
        }
        XMLClassDescriptor cd;
        try {
            cd = (XMLClassDescriptor)cdr.resolve(o.getClass());
        } catch (ResolverException e) {
            cd = null;
        }
        if (cd != null) return cd.getXMLName();
        else {
            String c = o.getClass().getName();
            // Simple class name, e.g. "com.renriza.io.rule.Tips" gives "Tips". With no dot,
            // lastIndexOf gives -1 and the whole name is kept.
            return c.substring(c.lastIndexOf('.') + 1);
        }
    }
    
    
    private final Map<String, Object> map = new HashMap<String, Object>();
    private final boolean warnOnDuplicates;
    private static XMLClassDescriptorResolver cdr = null;
}
