/*
 * Builds and edits the mask tree of a rulepack and converts between that tree and RuleExclusion
 * sets. addChildren merges nodes by key as the tree is built. applyExclusion marks the nodes an
 * existing exclusion selects, and collapse walks the masked nodes back into exclusions on a
 * RuleMask. applyNewMask_RuleIDs rewrites which rule ids are masked under one node. reset undoes
 * an edit session by clearing masks and dropping nodes that were added outside registerSeqLock and
 * unregisterSeqLock. The static seqLock counter is shared by all instances and is read once, when
 * each node is constructed.
 */
package com.renriza.rules;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A node of the editable mask tree of a rulepack. The node types are: 0 the top, 11 an input
 * source, 21 an analyzer, 22 a category ("Category" or "Category: Subcategory"), 23 a
 * subcategory, 24 a package below its category and 31 a rule id. Types 11, 21, 22, 24 and 31
 * stand for the exclusion attributes inputsource, analyzer, category, package and ruleid. A masked
 * node stands for an exclusion made of its own attribute and those of the nodes above it.
 * <p>
 * Nodes made while a rulepack is parsed (between registerSeqLock and unregisterSeqLock) belong to
 * the rulepack; reset removes every other node. This class is not thread safe.
 */
public class RuleMaskable
{
	/**
	 * The nesting count of open registerSeqLock calls; while it is above zero, new nodes are
	 * marked as rulepack nodes.
	 */
	private static int seqLock = 0;

	private int type = 0;
	private String name = null;
	private boolean masked = false;
	private RuleIdObject rido = new RuleIdObject(null, null, null, null);
	/**
	 * Fixed at construction, so a node keeps its origin after the lock is released and reset can
	 * tell rulepack nodes from ones added later.
	 */
	private final boolean fromRulepack = seqLock > 0;
	// children in the order they were added, keyed by type and name (by rule id object for type 31)
	private Map children = new LinkedHashMap();

	public static void registerSeqLock()
	{
		seqLock++;
	}

	public static void unregisterSeqLock()
	{
		// The guard keeps the count from going negative when unregisterSeqLock is called more
		// often than registerSeqLock.
		if (seqLock > 0) seqLock--;
	}

	public int getType() {return type;}
	public void setType(int type) {this.type = type;}

	public String getName() {return name;}
	public void setName(String name) {this.name = name;}

	public boolean getMasked() {return masked;}
	public void setMasked(boolean masked) {this.masked = masked;}

	public RuleIdObject getRIDO() {return rido;}
	public void setRIDO(RuleIdObject rido) {this.rido = rido;}

	public Collection getChildren()
	{
		return children.values();
	}

	private Object key()
	{
		// Rule id nodes are keyed by the whole RuleIdObject, so the same rule id limited to
		// different classes or methods stays separate. Other nodes use a string such as "22:Foo",
		// so the same name under two types does not clash.
		return type == 31 ? (Object) rido : type + ":" + name;
	}

	/**
	 * Adds c below this node unless a child of the same type and name (for type 31, the same rule
	 * id object) is there already. A masked c masks that child.
	 *
	 * @return the child that is in the tree: the one already there, else c
	 */
	public RuleMaskable addChildren(RuleMaskable c)
	{
		RuleMaskable existing = (RuleMaskable) children.get(c.key());
		if (existing == null)
		{
			children.put(c.key(), c);
			return c;
		}
		// Merging only ever adds a mask: an unmasked duplicate never clears the flag of the node
		// already there.
		if (c.getMasked()) existing.setMasked(true);
		return existing;
	}

	/**
	 * Clears every masked flag and removes the nodes that do not belong to the rulepack.
	 */
	public void reset()
	{
		masked = false;
		// Removal goes through the iterator, because removing through the map while iterating
		// would throw ConcurrentModificationException. A removed node takes its whole subtree with
		// it, including any rulepack nodes below it.
		for (Iterator cit = children.values().iterator(); cit.hasNext();)
		{
			RuleMaskable child = (RuleMaskable) cit.next();
			if (child.fromRulepack)
			{
				child.reset();
			}
			else
			{
				cit.remove();
			}
		}
	}

	/**
	 * @return the exclusion attribute this node type stands for, or null
	 */
	private String attribute()
	{
		switch (type)
		{
			case 11: return "inputsource";
			case 21: return "analyzer";
			case 22: return "category";
			case 24: return "package";
			case 31: return "ruleid";
			default: return null;
		}
	}

	/**
	 * Masks the nodes that the exclusion selects: the nodes of the type of its most specific
	 * attribute (ruleid, package, category, analyzer, inputsource) on whose path every attribute of
	 * the exclusion is found with the node's name (ignoring case). A rule id node is selected by
	 * its rule id object.
	 */
	public void applyExclusion(RuleExclusion re)
	{
		Map attributes = re.getAttributes();
		// The most specific attribute present decides which node type gets marked. An exclusion
		// with none of these five attributes marks nothing.
		int target = attributes.containsKey("ruleid") ? 31 : attributes.containsKey("package") ? 24
			: attributes.containsKey("category") ? 22 : attributes.containsKey("analyzer") ? 21
			: attributes.containsKey("inputsource") ? 11 : -1;
		if (target != -1) applyExclusion(re, target, 0);
	}

	private void applyExclusion(RuleExclusion re, int target, int found)
	{
		for (Iterator cit = children.values().iterator(); cit.hasNext();)
		{
			RuleMaskable child = (RuleMaskable) cit.next();
			int childFound = found;
			// found counts the exclusion attributes matched on the path so far. A child whose
			// attribute is in the exclusion with a different value cuts off its whole subtree. A
			// child whose attribute is absent from the exclusion, or that has no attribute (such
			// as type 23), is passed through unchanged. Example: for {category=Foo, ruleid=R1},
			// the category node Foo raises the count to 1. A rule id node below it with the
			// matching RuleIdObject raises it to 2, which equals the attribute count, so that node
			// is masked.
			String value = (String) re.getAttributes().get(child.attribute());
			if (value != null)
			{
				// Rule id nodes are compared by their whole RuleIdObject, not by name.
				if (child.type == 31 ? !child.rido.equals(re.getRIDO()) : !value.equalsIgnoreCase(child.name)) continue;
				childFound++;
			}
			if (child.type == target)
			{
				// Nodes of the target type do not recurse further. They are masked only when every
				// attribute of the exclusion was matched on their path.
				if (childFound == re.getAttributes().size()) child.setMasked(true);
			}
			else
			{
				child.applyExclusion(re, target, childFound);
			}
		}
	}

	/**
	 * Adds to target one exclusion per masked node at or below this one, not looking below a masked
	 * node. Each exclusion holds the attributes of ctx and of the nodes on the way down; a rule id
	 * node also gives it its rule id object.
	 */
	public void collapse(RuleMask target, RuleExclusion ctx)
	{
		// The exclusion is cloned so each branch adds its own attributes without changing the
		// parent's exclusion or those of its siblings.
		RuleExclusion re = (RuleExclusion) ctx.clone();
		if (attribute() != null) re.addAttribute(attribute(), name);
		if (type == 31) re.setRIDO(rido);
		// A masked node's exclusion already covers its whole subtree, so the walk stops here.
		if (masked)
		{
			target.addExclusion(re);
			return;
		}
		for (Iterator cit = children.values().iterator(); cit.hasNext();)
		{
			((RuleMaskable) cit.next()).collapse(target, re);
		}
	}

	/**
	 * Makes the masked rule id children of this node the given ones: those in the set are masked
	 * (added when missing), the others unmasked.
	 *
	 * @param ruleIds a Set of RuleIdObject
	 */
	public void applyNewMask_RuleIDs(Set ruleIds)
	{
		// The set is copied so the caller's set is not changed. Removing each id a child already
		// has leaves only the ids that need new nodes.
		Set missing = new HashSet(ruleIds);
		for (Iterator cit = children.values().iterator(); cit.hasNext();)
		{
			RuleMaskable child = (RuleMaskable) cit.next();
			// remove returns true only when the id was in the set, so one call both decides the
			// mask and marks the id as handled.
			if (child.type == 31) child.setMasked(missing.remove(child.rido));
		}
		for (Iterator rit = missing.iterator(); rit.hasNext();)
		{
			RuleIdObject newRido = (RuleIdObject) rit.next();
			RuleMaskable child = new RuleMaskable();
			child.setType(31);
			child.setName(newRido.getRuleId());
			child.setRIDO(newRido);
			child.setMasked(true);
			// Whether these new nodes survive reset depends on seqLock at this moment, since
			// fromRulepack is read at construction.
			addChildren(child);
		}
	}
}
