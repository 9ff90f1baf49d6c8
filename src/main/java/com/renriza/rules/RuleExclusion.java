package com.renriza.rules;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A Map collection of Attributes used to indicate exclusions from a 
 * rulepack.
 * 
 */
public class RuleExclusion
{
    private Map m_attributes = new HashMap();
    /**
     * All fields start null, so isPackageClassMethodExclusion() is false until setRIDO gives a
     * rule ID and at least one of package, class or method.
     */
    private RuleIdObject m_rido = new RuleIdObject(null, null, null, null);
    public void addAttribute(String name, String value)
    {
        m_attributes.put(name, value);
    }
    
    public Map getAttributes()
    {
        return m_attributes;
    }
    
    public RuleIdObject getRIDO()
    {
    	return m_rido;
    }
    
    public void setRIDO(RuleIdObject rido)
    {
    	m_rido = rido;
    }
    
    protected Object clone()
    {
        // Only attributes are copied. The copy keeps a fresh all-null RIDO.
        RuleExclusion newRE = new RuleExclusion();
        
        Map.Entry curr = null;
        for(Iterator ait=m_attributes.entrySet().iterator();ait.hasNext();)
        {
            curr = (Map.Entry)ait.next();
            newRE.addAttribute((String)curr.getKey(), (String)curr.getValue());
        }
        
        return newRE;
    }
    
    /**
     * If true a rule is excluded from the corresponding rulepack for this 
     * level
     * If false the rule is included in the rulepack and not excluded
     * @param rmi
     * @return true if every attribute of this exclusion matches the rule
     */
    public boolean isRuleExcluded(RuleMetaInfo rmi)
    {
        // Every attribute must match (logical AND). An exclusion with no attributes matches every
        // rule.
        boolean retVal = true;
        
        Map rmiAttributes = rmi.getAttributeMap();
        
        Map.Entry curr = null;
        String currValue = null;
        for(Iterator ait=m_attributes.entrySet().iterator();ait.hasNext();)
        {
            curr = (Map.Entry)ait.next();
            //Compare key in the two maps, if not matching, it is false
            if(rmiAttributes.containsKey(curr.getKey()) == false)
            {
                retVal = false;
                break;
            }
            else //The keys match, need to evaluate if strings are the same
            {
                	//The package value is a list object, need to add handling for lists
                if("package".equalsIgnoreCase((String)curr.getKey()))
                {
                    currValue = (String)curr.getValue();
                    List rmiPackageList = (List)rmiAttributes.get(curr.getKey());
                    //Search the list for the object , it is valid if it is there
                    if(rmiPackageList.contains(currValue))
                    {
                    }
                    else //not there, it is an error
                    {
                        retVal = false;
                        break;
                    }
                }
                else
                {
                    currValue = (String)curr.getValue();
                    // Other attribute values match ignoring case, so category "XSS" matches "xss".
                    // Key names must match exactly.
                    if(currValue.equalsIgnoreCase((String)rmiAttributes.get(curr.getKey())))
                    {
                        //Keep retVal true as default
                    }
                    else
                    {
                        retVal = false;
                        break;
                    }
                }
            }
        }
        
        return retVal;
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
    
    /**
     * This method checks whether the RuleExclusion is based on package, class and method
     * @return true if the rule exclusion is based on Package, class and function, false otherwise.
     */
    public boolean isPackageClassMethodExclusion()
    {
    	return (getRIDO() != null &&
    			(  getRIDO().getRuleId() != null &&
    					(getRIDO().getPackageName() != null
    					|| getRIDO().getClassName() != null
    				    || getRIDO().getMethodName() != null))
    	);
    }
}
