/*
 * Holds one mask's settings and its ordered list of RuleExclusion objects. A rule is masked out
 * when any exclusion's isRuleExcluded accepts its RuleMetaInfo. isRuleMaskedout returns every such
 * exclusion, so the caller can see all the reasons, not just the first.
 */
package com.renriza.rules;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One named Mask of a rulepack: its flags, its description and the RuleExclusions that mask rules
 * out.
 */
public class RuleMask
{
	private String name = null;
	private boolean builtin = false;
	private boolean isDefault = false;
	private String description = null;
	/**
	 * A raw List of RuleExclusion. addExclusion appends without checking for duplicates, and
	 * getExclusions hands out this same list.
	 */
	private List exclusions = new ArrayList();

	public String getName() {return name;}
	public void setName(String name) {this.name = name;}

	public boolean getBuiltin() {return builtin;}
	public void setBuiltin(boolean builtin) {this.builtin = builtin;}

	public boolean getDefault() {return isDefault;}
	public void setDefault(boolean isDefault) {this.isDefault = isDefault;}

	public String getDescription() {return description;}
	public void setDescription(String description) {this.description = description;}

	/**
	 * @return the live List of RuleExclusion objects of this mask
	 */
	public List getExclusions()
	{
		return exclusions;
	}

	public void addExclusion(RuleExclusion re)
	{
		exclusions.add(re);
	}

	/**
	 * @param rmi the rule to check
	 * @return the exclusions of this mask that exclude the rule, an empty List if none does
	 */
	public List isRuleMaskedout(RuleMetaInfo rmi)
	{
		// A fresh list on every call, so the caller may change it without touching exclusions; its
		// order follows the order in which the exclusions were added.
		List retVal = new ArrayList();
		RuleExclusion curr = null;
		for (Iterator eit = exclusions.iterator(); eit.hasNext();)
		{
			curr = (RuleExclusion) eit.next();
			if (curr.isRuleExcluded(rmi))
			{
				retVal.add(curr);
			}
		}
		return retVal;
	}
}
