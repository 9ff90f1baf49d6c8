/*
 * A mutable four-part key for a rule, used where rules must match by value, such as in hash-based
 * sets and maps. equals compares the parts pairwise through same, and hashCode hashes the
 * slash-joined toString text, so equal objects always hash alike.
 */
package com.renriza.rules;

/**
 * Identifies a rule by its rule id and, optionally, the package, class and method it is limited
 * to. Two objects are equal when all four parts are equal (null parts included).
 */
public class RuleIdObject
{
	private String ruleId;
	private String packageName;
	private String className;
	private String methodName;

	public RuleIdObject(String ruleId, String packageName, String className, String methodName)
	{
		this.ruleId = ruleId;
		this.packageName = packageName;
		this.className = className;
		this.methodName = methodName;
	}

	public String getRuleId() {return ruleId;}
	public void setRuleId(String ruleId) {this.ruleId = ruleId;}

	public String getPackageName() {return packageName;}
	public void setPackageName(String packageName) {this.packageName = packageName;}

	public String getClassName() {return className;}
	public void setClassName(String className) {this.className = className;}

	public String getMethodName() {return methodName;}
	public void setMethodName(String methodName) {this.methodName = methodName;}

	public boolean equals(Object o)
	{
		if (!(o instanceof RuleIdObject))
		{
			return false;
		}
		RuleIdObject other = (RuleIdObject) o;
		return same(ruleId, other.ruleId) && same(packageName, other.packageName)
			&& same(className, other.className) && same(methodName, other.methodName);
	}

	/**
	 * Equal objects have equal parts and therefore equal toString text; a null part appears as
	 * "null" in that text. Changing a part through a setter while the object is in a HashSet or
	 * HashMap changes its hash and hides it from lookups.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}

	/**
	 * @return the parts joined with '/', for example "R1/com.example/Foo/bar"
	 */
	public String toString()
	{
		return ruleId + "/" + packageName + "/" + className + "/" + methodName;
	}

	/**
	 * Two nulls match, and null never matches a non-null string.
	 */
	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
