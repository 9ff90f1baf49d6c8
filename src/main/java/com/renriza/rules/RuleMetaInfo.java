package com.renriza.rules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the attributes of a rule, keyed by attribute name
 *
 */
public class RuleMetaInfo
{
    private Map m_attributes = new HashMap();
    private String ruleID = null;
    
    public String getID() {return ruleID;}
    public void setID(String newVal) {ruleID = newVal;}
    
    public void addAttribute(String name, String value)
    {
        //The package value is a list object, need to add handling for lists
        if("package".equalsIgnoreCase(name))
        {
            List packageList = null;
            //If this is not the first occurrence in meta data stores, then retrieve the list in the map
            //Modify the list by appending value to list
            if(m_attributes.containsKey(name))
            {
                packageList = (List)m_attributes.get(name);
            }
            else //First occurrence, instantiate the list first
            {
                packageList = new ArrayList();
            }
            packageList.add(value);
            m_attributes.put(name, packageList);
        }
        else //Not a package, just stick the value in the map
        {
            m_attributes.put(name, value);
        }        
    }
    
    public Map getAttributeMap()
    {
        // The map is read-only, but the package lists inside it are the live lists.
        return Collections.unmodifiableMap(m_attributes);
    }
    
    protected String serialize_debug()
    {
        String retVal = "";
        
        Map.Entry curr = null;
        for(Iterator ait=m_attributes.entrySet().iterator();ait.hasNext();)
        {
            curr = (Map.Entry)ait.next();
            retVal += curr.getKey() + "=" + curr.getValue() + ",";
        }
        
        return retVal;
    }
    
    protected Object clone()
    {
        RuleMetaInfo newRMI = new RuleMetaInfo();
        newRMI.setID(ruleID);
        
        Map.Entry curr = null;
        for(Iterator ait=m_attributes.entrySet().iterator();ait.hasNext();)
        {
            curr = (Map.Entry)ait.next();
            //Handle package lists
            if("package".equalsIgnoreCase((String)curr.getKey()))
            {
                List temp = (List)curr.getValue();
                Iterator lit = temp.iterator();
                while(lit.hasNext())
                {
                    // Package values are replayed through addAttribute, so the copy gets new lists
                    // rather than sharing the originals.
                    newRMI.addAttribute((String)curr.getKey(), (String)lit.next());
                }
            }
            else
            {
                newRMI.addAttribute((String)curr.getKey(), (String)curr.getValue());
            }
        }
        
        return newRMI;
    }
    

}
