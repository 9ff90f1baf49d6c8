/*
 * Keeps a set of rule definitions in thirty independent lists, one for each kind of rule plus one
 * list of untyped objects, and reads and writes the whole set as XML through Castor's marshaller,
 * unmarshaller and validator. Callers fill a kind with its add, set or AsReference methods and
 * read it back by index, as a fresh array, as the live list, or through an enumeration or
 * iterator. Each kind's methods touch only that kind's field. equals and hashCode walk all thirty
 * lists in one fixed order and guard each list with Castor's CycleBreaker, so rules that refer
 * back to this object do not recurse without end. isValid turns validate's exception into a
 * boolean.
 */
package com.renriza.io.rule;

import java.util.ArrayList;

/**
 * Extends the base class, so equals and hashCode start from its answer. Because the class is
 * Serializable, every element put into these lists must also be serializable for Java
 * serialization of the whole object to succeed.
 */
public class RuleDefinitions extends com.renriza.io.FortifyCastorBase implements 
        java.io.Serializable {

    /**
     * Starts every list empty and non-null, so the index getters, counts, adds and iterators work
     * straight away; only the AsReference setters can later put null into a field.
     */
    public RuleDefinitions() {
        super();
        // Each kind gets its own ArrayList, so adding to one kind never changes another kind's
        // count or order.
        _dataflowSourceRuleList = new ArrayList<DataflowSourceRule>();
        _dataflowEntryPointRuleList = new ArrayList<DataflowEntryPointRule>();
        _dataflowPassthroughRuleList = new ArrayList<DataflowPassthroughRule>();
        _dataflowSinkRuleList = new ArrayList<DataflowSinkRule>();
        _dataflowCleanseRuleList = new ArrayList<DataflowCleanseRule>();
        _semanticRuleList = new ArrayList<SemanticRule>();
        _controlflowRuleList = new ArrayList<ControlflowRule>();
        _controlflowTransitionList = new ArrayList<ControlflowTransition>();
        _structuralRuleList = new ArrayList<StructuralRule>();
        _configurationRuleList = new ArrayList<ConfigurationRule>();
        _contentRuleList = new ArrayList<ContentRule>();
        _statisticalRuleList = new ArrayList<StatisticalRule>();
        _internalRuleList = new ArrayList<InternalRule>();
        _inputSetRuleList = new ArrayList<InputSetRule>();
        _bufferCopyRuleList = new ArrayList<BufferCopyRule>();
        _allocationRuleList = new ArrayList<AllocationRule>();
        _stringLengthRuleList = new ArrayList<StringLengthRule>();
        _nonReturningRuleList = new ArrayList<NonReturningRule>();
        _aliasRuleList = new ArrayList<AliasRule>();
        _mapRuleList = new ArrayList<MapRule>();
        _deprecationRuleList = new ArrayList<DeprecationRule>();
        _suppressionRuleList = new ArrayList<SuppressionRule>();
        _characterizationRuleList = new ArrayList<CharacterizationRule>();
        _controlflowActionPrototypeList = new ArrayList<ControlflowActionPrototype>();
        _globalFieldRuleList = new ArrayList<GlobalFieldRule>();
        _globalClassRuleList = new ArrayList<GlobalClassRule>();
        _resultFilterRuleList = new ArrayList<ResultFilterRule>();
        _customDescriptionRuleList = new ArrayList<CustomDescriptionRule>();
        _scriptedCallGraphRuleList = new ArrayList<ScriptedCallGraphRule>();
        // The untyped list accepts any element, null included, because ArrayList does.
        _anyObject = new ArrayList<Object>();
    }

    /**
     * First list in the equals and hashCode order. When no list is skipped, its hash ends up
     * multiplied by 37 to the 29th power (int arithmetic wraps on overflow) in the final hashCode.
     */
    private java.util.List<DataflowSourceRule> _dataflowSourceRuleList;

    /**
     * Second list compared and hashed, scaled by 37^28. Moving a rule from this list to the first
     * one therefore changes the hash in general, even though the same rules are present.
     */
    private java.util.List<DataflowEntryPointRule> _dataflowEntryPointRuleList;

    /**
     * Third in the comparison order, scaled by 37^27 in hashCode.
     */
    private java.util.List<DataflowPassthroughRule> _dataflowPassthroughRuleList;

    /**
     * Fourth in the comparison order. A difference here makes equals return false before the fifth
     * through thirtieth lists are looked at.
     */
    private java.util.List<DataflowSinkRule> _dataflowSinkRuleList;

    /**
     * Fifth list, scaled by 37^25 when every earlier list also contributed to the hash.
     */
    private java.util.List<DataflowCleanseRule> _dataflowCleanseRuleList;

    /**
     * Sixth list in the equals and hashCode order, scaled by 37^24.
     */
    private java.util.List<SemanticRule> _semanticRuleList;

    /**
     * Seventh list. It is separate from the control-flow transition and action-prototype lists, so
     * each of those three is counted, compared and cleared on its own.
     */
    private java.util.List<ControlflowRule> _controlflowRuleList;

    /**
     * Eighth list in the comparison order, scaled by 37^22 in hashCode.
     */
    private java.util.List<ControlflowTransition> _controlflowTransitionList;

    /**
     * Ninth list, scaled by 37^21.
     */
    private java.util.List<StructuralRule> _structuralRuleList;

    /**
     * Tenth list. Its field position, not the alphabetical order of its methods, decides where it
     * falls in equals and hashCode.
     */
    private java.util.List<ConfigurationRule> _configurationRuleList;

    /**
     * Eleventh list, scaled by 37^19 in hashCode.
     */
    private java.util.List<ContentRule> _contentRuleList;

    /**
     * Twelfth list compared and hashed.
     */
    private java.util.List<StatisticalRule> _statisticalRuleList;

    /**
     * Thirteenth list, scaled by 37^17.
     */
    private java.util.List<InternalRule> _internalRuleList;

    /**
     * Fourteenth list in the equals and hashCode order.
     */
    private java.util.List<InputSetRule> _inputSetRuleList;

    /**
     * Fifteenth list, scaled by 37^15 when no list is skipped.
     */
    private java.util.List<BufferCopyRule> _bufferCopyRuleList;

    /**
     * Sixteenth list, scaled by 37^14.
     */
    private java.util.List<AllocationRule> _allocationRuleList;

    /**
     * Seventeenth list in the comparison order.
     */
    private java.util.List<StringLengthRule> _stringLengthRuleList;

    /**
     * Eighteenth list, scaled by 37^12 in hashCode.
     */
    private java.util.List<NonReturningRule> _nonReturningRuleList;

    /**
     * Nineteenth list compared. It has the first add, get, remove and set methods below, even
     * though it sits this late in the field order.
     */
    private java.util.List<AliasRule> _aliasRuleList;

    /**
     * Twentieth list, scaled by 37^10.
     */
    private java.util.List<MapRule> _mapRuleList;

    /**
     * Twenty-first list in the equals and hashCode order.
     */
    private java.util.List<DeprecationRule> _deprecationRuleList;

    /**
     * Twenty-second list, scaled by 37^8.
     */
    private java.util.List<SuppressionRule> _suppressionRuleList;

    /**
     * Twenty-third list compared and hashed.
     */
    private java.util.List<CharacterizationRule> _characterizationRuleList;

    /**
     * Twenty-fourth list, scaled by 37^6 in hashCode.
     */
    private java.util.List<ControlflowActionPrototype> _controlflowActionPrototypeList;

    /**
     * Twenty-fifth list in the comparison order.
     */
    private java.util.List<GlobalFieldRule> _globalFieldRuleList;

    /**
     * Twenty-sixth list, scaled by 37^4 = 1874161.
     */
    private java.util.List<GlobalClassRule> _globalClassRuleList;

    /**
     * Twenty-seventh list, scaled by 37^3 = 50653.
     */
    private java.util.List<ResultFilterRule> _resultFilterRuleList;

    /**
     * Twenty-eighth list, scaled by 37^2 = 1369.
     */
    private java.util.List<CustomDescriptionRule> _customDescriptionRuleList;

    /**
     * Twenty-ninth list, multiplied by 37 once, because only the untyped list is folded in after
     * it.
     */
    private java.util.List<ScriptedCallGraphRule> _scriptedCallGraphRuleList;

    /**
     * Last list in equals and hashCode, added unscaled. Its elements are plain Objects, so both
     * comparison and hashing rely on each element's own equals and hashCode.
     */
    private java.util.List<Object> _anyObject;

    /**
     * Appends at the end of the alias list. ArrayList.add accepts every element, so the declared
     * IndexOutOfBoundsException is never raised here, and null is stored like any other rule.
     */
    public void addAliasRule(final AliasRule vAliasRule)
            throws java.lang.IndexOutOfBoundsException {
        _aliasRuleList.add(vAliasRule);
    }

    /**
     * Inserts at index and shifts later rules up by one. Index may equal the count, which appends:
     * with 2 rules, index 2 appends, while 3 or -1 makes ArrayList throw IndexOutOfBoundsException
     * without this class's range message.
     */
    public void addAliasRule(final int index, final AliasRule vAliasRule)
            throws java.lang.IndexOutOfBoundsException {
        _aliasRuleList.add(index, vAliasRule);
    }

    /**
     * Duplicates are kept: adding the same allocation rule twice raises the count by two, and both
     * copies are compared, hashed and iterated.
     */
    public void addAllocationRule(final AllocationRule vAllocationRule)
            throws java.lang.IndexOutOfBoundsException {
        _allocationRuleList.add(vAllocationRule);
    }

    /**
     * Accepts indexes 0 through the current count inclusive, which is one wider than the range the
     * getter and the index setter allow.
     */
    public void addAllocationRule(final int index, final AllocationRule vAllocationRule)
            throws java.lang.IndexOutOfBoundsException {
        _allocationRuleList.add(index, vAllocationRule);
    }

    /**
     * Appends to the untyped list. Any Object fits, and equals later compares these elements with
     * their own equals methods.
     */
    public void addAnyObject(final java.lang.Object vAnyObject)
            throws java.lang.IndexOutOfBoundsException {
        _anyObject.add(vAnyObject);
    }

    /**
     * Inserting at 0 into a list of 3 moves the former elements to indexes 1 to 3.
     */
    public void addAnyObject(final int index, final java.lang.Object vAnyObject)
            throws java.lang.IndexOutOfBoundsException {
        _anyObject.add(index, vAnyObject);
    }

    /**
     * Appending keeps insertion order, so enumeration, iteration and toArray give buffer-copy
     * rules in the order they were added.
     */
    public void addBufferCopyRule(final BufferCopyRule vBufferCopyRule)
            throws java.lang.IndexOutOfBoundsException {
        _bufferCopyRuleList.add(vBufferCopyRule);
    }

    /**
     * An out-of-range index fails inside ArrayList before anything is stored, so the list is
     * unchanged.
     */
    public void addBufferCopyRule(final int index, final BufferCopyRule vBufferCopyRule)
            throws java.lang.IndexOutOfBoundsException {
        _bufferCopyRuleList.add(index, vBufferCopyRule);
    }

    /**
     * getCharacterizationRuleCount grows by one on every call, since ArrayList.add always
     * succeeds.
     */
    public void addCharacterizationRule(
            final CharacterizationRule vCharacterizationRule)
            throws java.lang.IndexOutOfBoundsException {
        _characterizationRuleList.add(vCharacterizationRule);
    }

    /**
     * Inserting at the current count behaves like the one-argument overload; any larger index
     * throws before the list changes.
     */
    public void addCharacterizationRule(
            final int index,
            final CharacterizationRule vCharacterizationRule)
            throws java.lang.IndexOutOfBoundsException {
        _characterizationRuleList.add(index, vCharacterizationRule);
    }

    /**
     * Writes into whatever list the field holds at call time. After
     * setConfigurationRuleAsReference, that is the caller's own list object.
     */
    public void addConfigurationRule(final ConfigurationRule vConfigurationRule)
            throws java.lang.IndexOutOfBoundsException {
        _configurationRuleList.add(vConfigurationRule);
    }

    /**
     * If the field holds an unmodifiable list adopted by reference, this insert throws
     * UnsupportedOperationException instead.
     */
    public void addConfigurationRule(
            final int index,
            final ConfigurationRule vConfigurationRule)
            throws java.lang.IndexOutOfBoundsException {
        _configurationRuleList.add(index, vConfigurationRule);
    }

    /**
     * Appending keeps earlier indexes stable. The index overload, by contrast, shifts every
     * content rule at or after the given index.
     */
    public void addContentRule(final ContentRule vContentRule)
            throws java.lang.IndexOutOfBoundsException {
        _contentRuleList.add(vContentRule);
    }

    /**
     * Index 0 puts the new content rule first in enumeration, iteration, toArray and equals order.
     */
    public void addContentRule(final int index, final ContentRule vContentRule)
            throws java.lang.IndexOutOfBoundsException {
        _contentRuleList.add(index, vContentRule);
    }

    /**
     * Stored in its own list, which is independent of the control-flow rule and transition lists
     * that share a name prefix.
     */
    public void addControlflowActionPrototype(
            final ControlflowActionPrototype vControlflowActionPrototype)
            throws java.lang.IndexOutOfBoundsException {
        _controlflowActionPrototypeList.add(vControlflowActionPrototype);
    }

    /**
     * Same insertion bounds as every other indexed add: 0 up to the count inclusive.
     */
    public void addControlflowActionPrototype(
            final int index,
            final ControlflowActionPrototype vControlflowActionPrototype)
            throws java.lang.IndexOutOfBoundsException {
        _controlflowActionPrototypeList.add(index, vControlflowActionPrototype);
    }

    /**
     * Appends one control-flow rule; earlier entries keep their indexes.
     */
    public void addControlflowRule(final ControlflowRule vControlflowRule)
            throws java.lang.IndexOutOfBoundsException {
        _controlflowRuleList.add(vControlflowRule);
    }

    /**
     * Shifts the rule at index and everything after it one place later.
     */
    public void addControlflowRule(final int index, final ControlflowRule vControlflowRule)
            throws java.lang.IndexOutOfBoundsException {
        _controlflowRuleList.add(index, vControlflowRule);
    }

    /**
     * Appends one transition at the end of its list.
     */
    public void addControlflowTransition(
            final ControlflowTransition vControlflowTransition)
            throws java.lang.IndexOutOfBoundsException {
        _controlflowTransitionList.add(vControlflowTransition);
    }

    /**
     * Insertion here can change equals results between two otherwise identical objects, because
     * List.equals is order-sensitive.
     */
    public void addControlflowTransition(
            final int index,
            final ControlflowTransition vControlflowTransition)
            throws java.lang.IndexOutOfBoundsException {
        _controlflowTransitionList.add(index, vControlflowTransition);
    }

    /**
     * Appends one custom-description rule; null elements are allowed.
     */
    public void addCustomDescriptionRule(
            final CustomDescriptionRule vCustomDescriptionRule)
            throws java.lang.IndexOutOfBoundsException {
        _customDescriptionRuleList.add(vCustomDescriptionRule);
    }

    /**
     * Indexed insert with ArrayList's own bounds check and exception message.
     */
    public void addCustomDescriptionRule(
            final int index,
            final CustomDescriptionRule vCustomDescriptionRule)
            throws java.lang.IndexOutOfBoundsException {
        _customDescriptionRuleList.add(index, vCustomDescriptionRule);
    }

    /**
     * Appends to the cleanse list only; the other dataflow lists are untouched.
     */
    public void addDataflowCleanseRule(
            final DataflowCleanseRule vDataflowCleanseRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowCleanseRuleList.add(vDataflowCleanseRule);
    }

    /**
     * Inserting at index 1 into [a, b] gives [a, new, b].
     */
    public void addDataflowCleanseRule(
            final int index,
            final DataflowCleanseRule vDataflowCleanseRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowCleanseRuleList.add(index, vDataflowCleanseRule);
    }

    /**
     * Appends one entry-point rule at the end.
     */
    public void addDataflowEntryPointRule(
            final DataflowEntryPointRule vDataflowEntryPointRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowEntryPointRuleList.add(vDataflowEntryPointRule);
    }

    /**
     * Indexed insert; 0 puts the rule first.
     */
    public void addDataflowEntryPointRule(
            final int index,
            final DataflowEntryPointRule vDataflowEntryPointRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowEntryPointRuleList.add(index, vDataflowEntryPointRule);
    }

    /**
     * Appends one passthrough rule; the count grows by one.
     */
    public void addDataflowPassthroughRule(
            final DataflowPassthroughRule vDataflowPassthroughRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowPassthroughRuleList.add(vDataflowPassthroughRule);
    }

    /**
     * Indexed insert into the passthrough list.
     */
    public void addDataflowPassthroughRule(
            final int index,
            final DataflowPassthroughRule vDataflowPassthroughRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowPassthroughRuleList.add(index, vDataflowPassthroughRule);
    }

    /**
     * Appends to the sink list, the fourth list in comparison order.
     */
    public void addDataflowSinkRule(final DataflowSinkRule vDataflowSinkRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowSinkRuleList.add(vDataflowSinkRule);
    }

    /**
     * Insert at index, shifting later sink rules.
     */
    public void addDataflowSinkRule(
            final int index,
            final DataflowSinkRule vDataflowSinkRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowSinkRuleList.add(index, vDataflowSinkRule);
    }

    /**
     * Appends to the source list, which is the first list equals and hashCode examine.
     */
    public void addDataflowSourceRule(
            final DataflowSourceRule vDataflowSourceRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowSourceRuleList.add(vDataflowSourceRule);
    }

    /**
     * Indexed insert into the source list.
     */
    public void addDataflowSourceRule(
            final int index,
            final DataflowSourceRule vDataflowSourceRule)
            throws java.lang.IndexOutOfBoundsException {
        _dataflowSourceRuleList.add(index, vDataflowSourceRule);
    }

    /**
     * Appends one deprecation rule.
     */
    public void addDeprecationRule(final DeprecationRule vDeprecationRule)
            throws java.lang.IndexOutOfBoundsException {
        _deprecationRuleList.add(vDeprecationRule);
    }

    /**
     * Indexed insert into the deprecation list.
     */
    public void addDeprecationRule(
            final int index,
            final DeprecationRule vDeprecationRule)
            throws java.lang.IndexOutOfBoundsException {
        _deprecationRuleList.add(index, vDeprecationRule);
    }

    /**
     * Appends one global-class rule.
     */
    public void addGlobalClassRule(final GlobalClassRule vGlobalClassRule)
            throws java.lang.IndexOutOfBoundsException {
        _globalClassRuleList.add(vGlobalClassRule);
    }

    /**
     * Indexed insert into the global-class list.
     */
    public void addGlobalClassRule(
            final int index,
            final GlobalClassRule vGlobalClassRule)
            throws java.lang.IndexOutOfBoundsException {
        _globalClassRuleList.add(index, vGlobalClassRule);
    }

    /**
     * Appends one global-field rule.
     */
    public void addGlobalFieldRule(final GlobalFieldRule vGlobalFieldRule)
            throws java.lang.IndexOutOfBoundsException {
        _globalFieldRuleList.add(vGlobalFieldRule);
    }

    /**
     * Indexed insert into the global-field list.
     */
    public void addGlobalFieldRule(
            final int index,
            final GlobalFieldRule vGlobalFieldRule)
            throws java.lang.IndexOutOfBoundsException {
        _globalFieldRuleList.add(index, vGlobalFieldRule);
    }

    /**
     * Appends one input-set rule.
     */
    public void addInputSetRule(final InputSetRule vInputSetRule)
            throws java.lang.IndexOutOfBoundsException {
        _inputSetRuleList.add(vInputSetRule);
    }

    /**
     * Indexed insert into the input-set list.
     */
    public void addInputSetRule(final int index, final InputSetRule vInputSetRule)
            throws java.lang.IndexOutOfBoundsException {
        _inputSetRuleList.add(index, vInputSetRule);
    }

    /**
     * Appends one internal rule.
     */
    public void addInternalRule(final InternalRule vInternalRule)
            throws java.lang.IndexOutOfBoundsException {
        _internalRuleList.add(vInternalRule);
    }

    /**
     * Indexed insert into the internal-rule list.
     */
    public void addInternalRule(final int index, final InternalRule vInternalRule)
            throws java.lang.IndexOutOfBoundsException {
        _internalRuleList.add(index, vInternalRule);
    }

    /**
     * Appends one map rule.
     */
    public void addMapRule(final MapRule vMapRule)
            throws java.lang.IndexOutOfBoundsException {
        _mapRuleList.add(vMapRule);
    }

    /**
     * Indexed insert into the map-rule list.
     */
    public void addMapRule(final int index, final MapRule vMapRule)
            throws java.lang.IndexOutOfBoundsException {
        _mapRuleList.add(index, vMapRule);
    }

    /**
     * Appends one non-returning rule.
     */
    public void addNonReturningRule(final NonReturningRule vNonReturningRule)
            throws java.lang.IndexOutOfBoundsException {
        _nonReturningRuleList.add(vNonReturningRule);
    }

    /**
     * Indexed insert into the non-returning list.
     */
    public void addNonReturningRule(
            final int index,
            final NonReturningRule vNonReturningRule)
            throws java.lang.IndexOutOfBoundsException {
        _nonReturningRuleList.add(index, vNonReturningRule);
    }

    /**
     * Appends one result-filter rule.
     */
    public void addResultFilterRule(final ResultFilterRule vResultFilterRule)
            throws java.lang.IndexOutOfBoundsException {
        _resultFilterRuleList.add(vResultFilterRule);
    }

    /**
     * Indexed insert into the result-filter list.
     */
    public void addResultFilterRule(
            final int index,
            final ResultFilterRule vResultFilterRule)
            throws java.lang.IndexOutOfBoundsException {
        _resultFilterRuleList.add(index, vResultFilterRule);
    }

    /**
     * Appends one scripted call-graph rule.
     */
    public void addScriptedCallGraphRule(
            final ScriptedCallGraphRule vScriptedCallGraphRule)
            throws java.lang.IndexOutOfBoundsException {
        _scriptedCallGraphRuleList.add(vScriptedCallGraphRule);
    }

    /**
     * Indexed insert into the scripted call-graph list.
     */
    public void addScriptedCallGraphRule(
            final int index,
            final ScriptedCallGraphRule vScriptedCallGraphRule)
            throws java.lang.IndexOutOfBoundsException {
        _scriptedCallGraphRuleList.add(index, vScriptedCallGraphRule);
    }

    /**
     * Appends one semantic rule.
     */
    public void addSemanticRule(final SemanticRule vSemanticRule)
            throws java.lang.IndexOutOfBoundsException {
        _semanticRuleList.add(vSemanticRule);
    }

    /**
     * Indexed insert into the semantic-rule list.
     */
    public void addSemanticRule(final int index, final SemanticRule vSemanticRule)
            throws java.lang.IndexOutOfBoundsException {
        _semanticRuleList.add(index, vSemanticRule);
    }

    /**
     * Appends one statistical rule.
     */
    public void addStatisticalRule(final StatisticalRule vStatisticalRule)
            throws java.lang.IndexOutOfBoundsException {
        _statisticalRuleList.add(vStatisticalRule);
    }

    /**
     * Indexed insert into the statistical-rule list.
     */
    public void addStatisticalRule(
            final int index,
            final StatisticalRule vStatisticalRule)
            throws java.lang.IndexOutOfBoundsException {
        _statisticalRuleList.add(index, vStatisticalRule);
    }

    /**
     * Appends one string-length rule.
     */
    public void addStringLengthRule(final StringLengthRule vStringLengthRule)
            throws java.lang.IndexOutOfBoundsException {
        _stringLengthRuleList.add(vStringLengthRule);
    }

    /**
     * Indexed insert into the string-length list.
     */
    public void addStringLengthRule(
            final int index,
            final StringLengthRule vStringLengthRule)
            throws java.lang.IndexOutOfBoundsException {
        _stringLengthRuleList.add(index, vStringLengthRule);
    }

    /**
     * Appends one structural rule.
     */
    public void addStructuralRule(final StructuralRule vStructuralRule)
            throws java.lang.IndexOutOfBoundsException {
        _structuralRuleList.add(vStructuralRule);
    }

    /**
     * Indexed insert into the structural-rule list.
     */
    public void addStructuralRule(
            final int index,
            final StructuralRule vStructuralRule)
            throws java.lang.IndexOutOfBoundsException {
        _structuralRuleList.add(index, vStructuralRule);
    }

    /**
     * Appends one suppression rule.
     */
    public void addSuppressionRule(final SuppressionRule vSuppressionRule)
            throws java.lang.IndexOutOfBoundsException {
        _suppressionRuleList.add(vSuppressionRule);
    }

    /**
     * Indexed insert into the suppression list, the last of the rule kinds in method order.
     */
    public void addSuppressionRule(
            final int index,
            final SuppressionRule vSuppressionRule)
            throws java.lang.IndexOutOfBoundsException {
        _suppressionRuleList.add(index, vSuppressionRule);
    }

    /**
     * Wraps the live alias list with Collections.enumeration, which walks the list's own iterator.
     * Adding or removing alias rules before the walk ends makes the next nextElement call throw
     * ConcurrentModificationException.
     */
    public java.util.Enumeration<? extends AliasRule> enumerateAliasRule() {
        return java.util.Collections.enumeration(_aliasRuleList);
    }

    /**
     * Live view over allocation rules, and it cannot remove them. Use iterateAllocationRule when
     * elements must be removed while walking.
     */
    public java.util.Enumeration<? extends AllocationRule> enumerateAllocationRule() {
        return java.util.Collections.enumeration(_allocationRuleList);
    }

    /**
     * Elements come back typed only as Object, so callers test each element's type before using
     * it.
     */
    public java.util.Enumeration<? extends java.lang.Object> enumerateAnyObject() {
        return java.util.Collections.enumeration(_anyObject);
    }

    /**
     * Enumerates the current buffer-copy rules in list order.
     */
    public java.util.Enumeration<? extends BufferCopyRule> enumerateBufferCopyRule() {
        return java.util.Collections.enumeration(_bufferCopyRuleList);
    }

    /**
     * Enumerates characterization rules without copying them first.
     */
    public java.util.Enumeration<? extends CharacterizationRule> enumerateCharacterizationRule() {
        return java.util.Collections.enumeration(_characterizationRuleList);
    }

    /**
     * Enumeration over the configuration list held by the field at call time.
     */
    public java.util.Enumeration<? extends ConfigurationRule> enumerateConfigurationRule() {
        return java.util.Collections.enumeration(_configurationRuleList);
    }

    /**
     * Enumerates content rules in insertion order.
     */
    public java.util.Enumeration<? extends ContentRule> enumerateContentRule() {
        return java.util.Collections.enumeration(_contentRuleList);
    }

    /**
     * Enumerates control-flow action prototypes in list order.
     */
    public java.util.Enumeration<? extends ControlflowActionPrototype> enumerateControlflowActionPrototype() {
        return java.util.Collections.enumeration(_controlflowActionPrototypeList);
    }

    /**
     * Enumerates control-flow rules.
     */
    public java.util.Enumeration<? extends ControlflowRule> enumerateControlflowRule() {
        return java.util.Collections.enumeration(_controlflowRuleList);
    }

    /**
     * Enumerates control-flow transitions.
     */
    public java.util.Enumeration<? extends ControlflowTransition> enumerateControlflowTransition() {
        return java.util.Collections.enumeration(_controlflowTransitionList);
    }

    /**
     * Enumerates custom-description rules.
     */
    public java.util.Enumeration<? extends CustomDescriptionRule> enumerateCustomDescriptionRule() {
        return java.util.Collections.enumeration(_customDescriptionRuleList);
    }

    /**
     * Enumerates cleanse rules.
     */
    public java.util.Enumeration<? extends DataflowCleanseRule> enumerateDataflowCleanseRule() {
        return java.util.Collections.enumeration(_dataflowCleanseRuleList);
    }

    /**
     * Enumerates entry-point rules.
     */
    public java.util.Enumeration<? extends DataflowEntryPointRule> enumerateDataflowEntryPointRule() {
        return java.util.Collections.enumeration(_dataflowEntryPointRuleList);
    }

    /**
     * Enumerates passthrough rules.
     */
    public java.util.Enumeration<? extends DataflowPassthroughRule> enumerateDataflowPassthroughRule() {
        return java.util.Collections.enumeration(_dataflowPassthroughRuleList);
    }

    /**
     * Enumerates sink rules.
     */
    public java.util.Enumeration<? extends DataflowSinkRule> enumerateDataflowSinkRule() {
        return java.util.Collections.enumeration(_dataflowSinkRuleList);
    }

    /**
     * Enumerates source rules.
     */
    public java.util.Enumeration<? extends DataflowSourceRule> enumerateDataflowSourceRule() {
        return java.util.Collections.enumeration(_dataflowSourceRuleList);
    }

    /**
     * Enumerates deprecation rules.
     */
    public java.util.Enumeration<? extends DeprecationRule> enumerateDeprecationRule() {
        return java.util.Collections.enumeration(_deprecationRuleList);
    }

    /**
     * Enumerates global-class rules.
     */
    public java.util.Enumeration<? extends GlobalClassRule> enumerateGlobalClassRule() {
        return java.util.Collections.enumeration(_globalClassRuleList);
    }

    /**
     * Enumerates global-field rules.
     */
    public java.util.Enumeration<? extends GlobalFieldRule> enumerateGlobalFieldRule() {
        return java.util.Collections.enumeration(_globalFieldRuleList);
    }

    /**
     * Enumerates input-set rules.
     */
    public java.util.Enumeration<? extends InputSetRule> enumerateInputSetRule() {
        return java.util.Collections.enumeration(_inputSetRuleList);
    }

    /**
     * Enumerates internal rules.
     */
    public java.util.Enumeration<? extends InternalRule> enumerateInternalRule() {
        return java.util.Collections.enumeration(_internalRuleList);
    }

    /**
     * Enumerates map rules.
     */
    public java.util.Enumeration<? extends MapRule> enumerateMapRule() {
        return java.util.Collections.enumeration(_mapRuleList);
    }

    /**
     * Enumerates non-returning rules.
     */
    public java.util.Enumeration<? extends NonReturningRule> enumerateNonReturningRule() {
        return java.util.Collections.enumeration(_nonReturningRuleList);
    }

    /**
     * Enumerates result-filter rules.
     */
    public java.util.Enumeration<? extends ResultFilterRule> enumerateResultFilterRule() {
        return java.util.Collections.enumeration(_resultFilterRuleList);
    }

    /**
     * Enumerates scripted call-graph rules.
     */
    public java.util.Enumeration<? extends ScriptedCallGraphRule> enumerateScriptedCallGraphRule() {
        return java.util.Collections.enumeration(_scriptedCallGraphRuleList);
    }

    /**
     * Enumerates semantic rules.
     */
    public java.util.Enumeration<? extends SemanticRule> enumerateSemanticRule() {
        return java.util.Collections.enumeration(_semanticRuleList);
    }

    /**
     * Enumerates statistical rules.
     */
    public java.util.Enumeration<? extends StatisticalRule> enumerateStatisticalRule() {
        return java.util.Collections.enumeration(_statisticalRuleList);
    }

    /**
     * Enumerates string-length rules.
     */
    public java.util.Enumeration<? extends StringLengthRule> enumerateStringLengthRule() {
        return java.util.Collections.enumeration(_stringLengthRuleList);
    }

    /**
     * Enumerates structural rules.
     */
    public java.util.Enumeration<? extends StructuralRule> enumerateStructuralRule() {
        return java.util.Collections.enumeration(_structuralRuleList);
    }

    /**
     * Enumerates suppression rules. If the field was set to null by reference, this throws
     * NullPointerException.
     */
    public java.util.Enumeration<? extends SuppressionRule> enumerateSuppressionRule() {
        return java.util.Collections.enumeration(_suppressionRuleList);
    }

    /**
     * Two objects are equal when the base class agrees and all thirty lists match in field order.
     * The first list that differs returns false at once, and the later lists are not examined.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object obj) {
        // The identity shortcut returns before any list is marked with CycleBreaker, so comparing
        // an object with itself costs nothing.
        if (this == obj) {
            return true;
        }
        // The base class's equals runs before the type test, so anything it rejects never reaches
        // the list comparisons.
        if (!super.equals(obj)) {
            return false;
        }
        // The instanceof test also admits subclasses, whose lists are compared through the same
        // fields.
        if (obj instanceof RuleDefinitions) {
            RuleDefinitions temp = (RuleDefinitions) obj;
            // Every list is checked in the same steps. Both null counts as equal and exactly one
            // null as unequal. The same list object is equal without looking inside, and only two
            // distinct lists go on to an element-by-element comparison.
            if (this._dataflowSourceRuleList != null) {
                if (temp._dataflowSourceRuleList == null) {
                    return false;
                } else if (this._dataflowSourceRuleList != temp._dataflowSourceRuleList) {
                    // CycleBreaker.startingToCycle reports whether this list is already being
                    // processed by an outer equals or hashCode call. When it is not, the call
                    // marks it and returns false, and that mark must be released afterwards.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._dataflowSourceRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._dataflowSourceRuleList);
                    // If only one side is already marked, the two object graphs nest differently,
                    // so the objects are reported unequal.
                    if (thcycle != tmcycle) {
                        // Only a side this call marked itself is released, so a mark held by an
                        // outer call is left in place.
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowSourceRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowSourceRuleList);
                        }
                        return false;
                    }
                    
                    // When both sides were already marked, the element comparison is skipped and
                    // this list counts as equal, which lets a cycle end instead of recursing
                    // forever.
                    if (!thcycle) {
                        // List.equals compares sizes, then elements pairwise with their equals.
                        // Order matters: [a, b] and [b, a] differ.
                        if (!this._dataflowSourceRuleList.equals(temp._dataflowSourceRuleList)) {
                            // Both marks are cleared before returning false, so a later equals or
                            // hashCode on these lists starts unmarked.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowSourceRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowSourceRuleList);
                            return false;
                        } else {
                            // The marks are cleared on the equal path too, before the next list is
                            // checked.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowSourceRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowSourceRuleList);
                        }
                    }
                }
            } else if (temp._dataflowSourceRuleList != null) {
                // This list is null while the other's is not, so the objects are unequal. An empty
                // list and a null field are never treated as the same.
                return false;
            }
            // Entry-point lists, second in order, go through the same null, identity, cycle and
            // element steps as the source lists above.
            if (this._dataflowEntryPointRuleList != null) {
                if (temp._dataflowEntryPointRuleList == null) {
                    return false;
                } else if (this._dataflowEntryPointRuleList != temp._dataflowEntryPointRuleList) {
                    // Each side is marked independently; the thcycle and tmcycle flags record
                    // which marks this call took.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._dataflowEntryPointRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._dataflowEntryPointRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowEntryPointRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowEntryPointRuleList);
                        }
                        return false;
                    }
                    
                    // Compared only when neither side was already marked by an outer call.
                    if (!thcycle) {
                        if (!this._dataflowEntryPointRuleList.equals(temp._dataflowEntryPointRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowEntryPointRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowEntryPointRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowEntryPointRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowEntryPointRuleList);
                        }
                    }
                }
            } else if (temp._dataflowEntryPointRuleList != null) {
                return false;
            }
            // Third check, for the passthrough lists; any mismatch returns false before the sink
            // lists are reached.
            if (this._dataflowPassthroughRuleList != null) {
                if (temp._dataflowPassthroughRuleList == null) {
                    return false;
                } else if (this._dataflowPassthroughRuleList != temp._dataflowPassthroughRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._dataflowPassthroughRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._dataflowPassthroughRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowPassthroughRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowPassthroughRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._dataflowPassthroughRuleList.equals(temp._dataflowPassthroughRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowPassthroughRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowPassthroughRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowPassthroughRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowPassthroughRuleList);
                        }
                    }
                }
            } else if (temp._dataflowPassthroughRuleList != null) {
                return false;
            }
            // Fourth check, for the sink lists, using the same marking and release pattern.
            if (this._dataflowSinkRuleList != null) {
                if (temp._dataflowSinkRuleList == null) {
                    return false;
                } else if (this._dataflowSinkRuleList != temp._dataflowSinkRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._dataflowSinkRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._dataflowSinkRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowSinkRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowSinkRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._dataflowSinkRuleList.equals(temp._dataflowSinkRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowSinkRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowSinkRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowSinkRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowSinkRuleList);
                        }
                    }
                }
            } else if (temp._dataflowSinkRuleList != null) {
                return false;
            }
            // Fifth check, for the cleanse lists.
            if (this._dataflowCleanseRuleList != null) {
                if (temp._dataflowCleanseRuleList == null) {
                    return false;
                } else if (this._dataflowCleanseRuleList != temp._dataflowCleanseRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._dataflowCleanseRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._dataflowCleanseRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowCleanseRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowCleanseRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._dataflowCleanseRuleList.equals(temp._dataflowCleanseRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowCleanseRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowCleanseRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._dataflowCleanseRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataflowCleanseRuleList);
                        }
                    }
                }
            } else if (temp._dataflowCleanseRuleList != null) {
                return false;
            }
            // Sixth check, for the semantic lists.
            if (this._semanticRuleList != null) {
                if (temp._semanticRuleList == null) {
                    return false;
                } else if (this._semanticRuleList != temp._semanticRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._semanticRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._semanticRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._semanticRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._semanticRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._semanticRuleList.equals(temp._semanticRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._semanticRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._semanticRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._semanticRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._semanticRuleList);
                        }
                    }
                }
            } else if (temp._semanticRuleList != null) {
                return false;
            }
            // Seventh check, for the control-flow rule lists.
            if (this._controlflowRuleList != null) {
                if (temp._controlflowRuleList == null) {
                    return false;
                } else if (this._controlflowRuleList != temp._controlflowRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._controlflowRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._controlflowRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._controlflowRuleList.equals(temp._controlflowRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowRuleList);
                        }
                    }
                }
            } else if (temp._controlflowRuleList != null) {
                return false;
            }
            // Eighth check, for the control-flow transition lists.
            if (this._controlflowTransitionList != null) {
                if (temp._controlflowTransitionList == null) {
                    return false;
                } else if (this._controlflowTransitionList != temp._controlflowTransitionList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._controlflowTransitionList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._controlflowTransitionList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowTransitionList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowTransitionList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._controlflowTransitionList.equals(temp._controlflowTransitionList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowTransitionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowTransitionList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowTransitionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowTransitionList);
                        }
                    }
                }
            } else if (temp._controlflowTransitionList != null) {
                return false;
            }
            // Ninth check, for the structural lists.
            if (this._structuralRuleList != null) {
                if (temp._structuralRuleList == null) {
                    return false;
                } else if (this._structuralRuleList != temp._structuralRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._structuralRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._structuralRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structuralRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._structuralRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._structuralRuleList.equals(temp._structuralRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structuralRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._structuralRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structuralRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._structuralRuleList);
                        }
                    }
                }
            } else if (temp._structuralRuleList != null) {
                return false;
            }
            // Tenth check, for the configuration lists.
            if (this._configurationRuleList != null) {
                if (temp._configurationRuleList == null) {
                    return false;
                } else if (this._configurationRuleList != temp._configurationRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._configurationRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._configurationRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._configurationRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._configurationRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._configurationRuleList.equals(temp._configurationRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._configurationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._configurationRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._configurationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._configurationRuleList);
                        }
                    }
                }
            } else if (temp._configurationRuleList != null) {
                return false;
            }
            // Eleventh check, for the content lists.
            if (this._contentRuleList != null) {
                if (temp._contentRuleList == null) {
                    return false;
                } else if (this._contentRuleList != temp._contentRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._contentRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._contentRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._contentRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._contentRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._contentRuleList.equals(temp._contentRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._contentRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._contentRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._contentRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._contentRuleList);
                        }
                    }
                }
            } else if (temp._contentRuleList != null) {
                return false;
            }
            // Twelfth check, for the statistical lists.
            if (this._statisticalRuleList != null) {
                if (temp._statisticalRuleList == null) {
                    return false;
                } else if (this._statisticalRuleList != temp._statisticalRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._statisticalRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._statisticalRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._statisticalRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._statisticalRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._statisticalRuleList.equals(temp._statisticalRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._statisticalRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._statisticalRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._statisticalRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._statisticalRuleList);
                        }
                    }
                }
            } else if (temp._statisticalRuleList != null) {
                return false;
            }
            // Thirteenth check, for the internal lists.
            if (this._internalRuleList != null) {
                if (temp._internalRuleList == null) {
                    return false;
                } else if (this._internalRuleList != temp._internalRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._internalRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._internalRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._internalRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._internalRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._internalRuleList.equals(temp._internalRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._internalRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._internalRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._internalRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._internalRuleList);
                        }
                    }
                }
            } else if (temp._internalRuleList != null) {
                return false;
            }
            // Fourteenth check, for the input-set lists.
            if (this._inputSetRuleList != null) {
                if (temp._inputSetRuleList == null) {
                    return false;
                } else if (this._inputSetRuleList != temp._inputSetRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._inputSetRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._inputSetRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._inputSetRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._inputSetRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._inputSetRuleList.equals(temp._inputSetRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._inputSetRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._inputSetRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._inputSetRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._inputSetRuleList);
                        }
                    }
                }
            } else if (temp._inputSetRuleList != null) {
                return false;
            }
            // Fifteenth check, for the buffer-copy lists.
            if (this._bufferCopyRuleList != null) {
                if (temp._bufferCopyRuleList == null) {
                    return false;
                } else if (this._bufferCopyRuleList != temp._bufferCopyRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._bufferCopyRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._bufferCopyRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._bufferCopyRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._bufferCopyRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._bufferCopyRuleList.equals(temp._bufferCopyRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._bufferCopyRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._bufferCopyRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._bufferCopyRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._bufferCopyRuleList);
                        }
                    }
                }
            } else if (temp._bufferCopyRuleList != null) {
                return false;
            }
            // Sixteenth check, for the allocation lists.
            if (this._allocationRuleList != null) {
                if (temp._allocationRuleList == null) {
                    return false;
                } else if (this._allocationRuleList != temp._allocationRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._allocationRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._allocationRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._allocationRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._allocationRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._allocationRuleList.equals(temp._allocationRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._allocationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._allocationRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._allocationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._allocationRuleList);
                        }
                    }
                }
            } else if (temp._allocationRuleList != null) {
                return false;
            }
            // Seventeenth check, for the string-length lists.
            if (this._stringLengthRuleList != null) {
                if (temp._stringLengthRuleList == null) {
                    return false;
                } else if (this._stringLengthRuleList != temp._stringLengthRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._stringLengthRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._stringLengthRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._stringLengthRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._stringLengthRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._stringLengthRuleList.equals(temp._stringLengthRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._stringLengthRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._stringLengthRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._stringLengthRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._stringLengthRuleList);
                        }
                    }
                }
            } else if (temp._stringLengthRuleList != null) {
                return false;
            }
            // Eighteenth check, for the non-returning lists.
            if (this._nonReturningRuleList != null) {
                if (temp._nonReturningRuleList == null) {
                    return false;
                } else if (this._nonReturningRuleList != temp._nonReturningRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._nonReturningRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._nonReturningRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nonReturningRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nonReturningRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._nonReturningRuleList.equals(temp._nonReturningRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nonReturningRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nonReturningRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nonReturningRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nonReturningRuleList);
                        }
                    }
                }
            } else if (temp._nonReturningRuleList != null) {
                return false;
            }
            // Nineteenth check, for the alias lists.
            if (this._aliasRuleList != null) {
                if (temp._aliasRuleList == null) {
                    return false;
                } else if (this._aliasRuleList != temp._aliasRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._aliasRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._aliasRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._aliasRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._aliasRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._aliasRuleList.equals(temp._aliasRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._aliasRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._aliasRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._aliasRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._aliasRuleList);
                        }
                    }
                }
            } else if (temp._aliasRuleList != null) {
                return false;
            }
            // Twentieth check, for the map lists.
            if (this._mapRuleList != null) {
                if (temp._mapRuleList == null) {
                    return false;
                } else if (this._mapRuleList != temp._mapRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._mapRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._mapRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._mapRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._mapRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._mapRuleList.equals(temp._mapRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._mapRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._mapRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._mapRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._mapRuleList);
                        }
                    }
                }
            } else if (temp._mapRuleList != null) {
                return false;
            }
            // Twenty-first check, for the deprecation lists.
            if (this._deprecationRuleList != null) {
                if (temp._deprecationRuleList == null) {
                    return false;
                } else if (this._deprecationRuleList != temp._deprecationRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._deprecationRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._deprecationRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._deprecationRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._deprecationRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._deprecationRuleList.equals(temp._deprecationRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._deprecationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._deprecationRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._deprecationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._deprecationRuleList);
                        }
                    }
                }
            } else if (temp._deprecationRuleList != null) {
                return false;
            }
            // Twenty-second check, for the suppression lists.
            if (this._suppressionRuleList != null) {
                if (temp._suppressionRuleList == null) {
                    return false;
                } else if (this._suppressionRuleList != temp._suppressionRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._suppressionRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._suppressionRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._suppressionRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._suppressionRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._suppressionRuleList.equals(temp._suppressionRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._suppressionRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._suppressionRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._suppressionRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._suppressionRuleList);
                        }
                    }
                }
            } else if (temp._suppressionRuleList != null) {
                return false;
            }
            // Twenty-third check, for the characterization lists.
            if (this._characterizationRuleList != null) {
                if (temp._characterizationRuleList == null) {
                    return false;
                } else if (this._characterizationRuleList != temp._characterizationRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._characterizationRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._characterizationRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._characterizationRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._characterizationRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._characterizationRuleList.equals(temp._characterizationRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._characterizationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._characterizationRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._characterizationRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._characterizationRuleList);
                        }
                    }
                }
            } else if (temp._characterizationRuleList != null) {
                return false;
            }
            // Twenty-fourth check, for the control-flow action prototype lists.
            if (this._controlflowActionPrototypeList != null) {
                if (temp._controlflowActionPrototypeList == null) {
                    return false;
                } else if (this._controlflowActionPrototypeList != temp._controlflowActionPrototypeList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._controlflowActionPrototypeList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._controlflowActionPrototypeList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowActionPrototypeList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowActionPrototypeList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._controlflowActionPrototypeList.equals(temp._controlflowActionPrototypeList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowActionPrototypeList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowActionPrototypeList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._controlflowActionPrototypeList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._controlflowActionPrototypeList);
                        }
                    }
                }
            } else if (temp._controlflowActionPrototypeList != null) {
                return false;
            }
            // Twenty-fifth check, for the global-field lists.
            if (this._globalFieldRuleList != null) {
                if (temp._globalFieldRuleList == null) {
                    return false;
                } else if (this._globalFieldRuleList != temp._globalFieldRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._globalFieldRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._globalFieldRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._globalFieldRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._globalFieldRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._globalFieldRuleList.equals(temp._globalFieldRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._globalFieldRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._globalFieldRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._globalFieldRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._globalFieldRuleList);
                        }
                    }
                }
            } else if (temp._globalFieldRuleList != null) {
                return false;
            }
            // Twenty-sixth check, for the global-class lists.
            if (this._globalClassRuleList != null) {
                if (temp._globalClassRuleList == null) {
                    return false;
                } else if (this._globalClassRuleList != temp._globalClassRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._globalClassRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._globalClassRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._globalClassRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._globalClassRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._globalClassRuleList.equals(temp._globalClassRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._globalClassRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._globalClassRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._globalClassRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._globalClassRuleList);
                        }
                    }
                }
            } else if (temp._globalClassRuleList != null) {
                return false;
            }
            // Twenty-seventh check, for the result-filter lists.
            if (this._resultFilterRuleList != null) {
                if (temp._resultFilterRuleList == null) {
                    return false;
                } else if (this._resultFilterRuleList != temp._resultFilterRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._resultFilterRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._resultFilterRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._resultFilterRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._resultFilterRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._resultFilterRuleList.equals(temp._resultFilterRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._resultFilterRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._resultFilterRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._resultFilterRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._resultFilterRuleList);
                        }
                    }
                }
            } else if (temp._resultFilterRuleList != null) {
                return false;
            }
            // Twenty-eighth check, for the custom-description lists.
            if (this._customDescriptionRuleList != null) {
                if (temp._customDescriptionRuleList == null) {
                    return false;
                } else if (this._customDescriptionRuleList != temp._customDescriptionRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._customDescriptionRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._customDescriptionRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customDescriptionRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customDescriptionRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._customDescriptionRuleList.equals(temp._customDescriptionRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customDescriptionRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customDescriptionRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customDescriptionRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customDescriptionRuleList);
                        }
                    }
                }
            } else if (temp._customDescriptionRuleList != null) {
                return false;
            }
            // Twenty-ninth check, for the scripted call-graph lists.
            if (this._scriptedCallGraphRuleList != null) {
                if (temp._scriptedCallGraphRuleList == null) {
                    return false;
                } else if (this._scriptedCallGraphRuleList != temp._scriptedCallGraphRuleList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._scriptedCallGraphRuleList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._scriptedCallGraphRuleList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._scriptedCallGraphRuleList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._scriptedCallGraphRuleList);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._scriptedCallGraphRuleList.equals(temp._scriptedCallGraphRuleList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._scriptedCallGraphRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._scriptedCallGraphRuleList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._scriptedCallGraphRuleList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._scriptedCallGraphRuleList);
                        }
                    }
                }
            } else if (temp._scriptedCallGraphRuleList != null) {
                return false;
            }
            // Last check, for the untyped lists, whose elements may be any type, so equality
            // depends entirely on those elements' own equals.
            if (this._anyObject != null) {
                if (temp._anyObject == null) {
                    return false;
                } else if (this._anyObject != temp._anyObject) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._anyObject);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._anyObject);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._anyObject);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._anyObject);
                        }
                        return false;
                    }
                    
                    if (!thcycle) {
                        if (!this._anyObject.equals(temp._anyObject)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._anyObject);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._anyObject);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._anyObject);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._anyObject);
                        }
                    }
                }
            } else if (temp._anyObject != null) {
                return false;
            }
            // Reached only after every one of the thirty lists has passed.
            return true;
        }
        // The base class accepted the argument, but it is not a RuleDefinitions, so it is never
        // equal to this object.
        return false;
    }

    /**
     * Checks 0 <= index < count here rather than leaving it to ArrayList, so the exception names
     * this method and the valid range.
     */
    public AliasRule getAliasRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _aliasRuleList.size()) {
            // With 3 alias rules and index 5, the message ends "not in range [0..2]". On an empty
            // list it reads "[0..-1]", because size minus one is -1.
            throw new IndexOutOfBoundsException(
                "getAliasRule: Index value '" + index + "' not in range [0.." + (_aliasRuleList.size() - 1) + "]");
        }
        return _aliasRuleList.get(index);
    }

    /**
     * Passing a zero-length array makes toArray allocate a new array of exactly the current count.
     * The array is fresh, but its elements are the same rule objects held in the list.
     */
    public AliasRule[] getAliasRule() {
        AliasRule[] array = new AliasRule[0];
        return this._aliasRuleList.toArray(array);
    }

    /**
     * Returns the live list itself. Adds and removes through it change this object's counts,
     * equals and hashCode, until setAliasRuleAsReference or a similar call replaces the field.
     */
    public java.util.List<AliasRule> getAliasRuleAsReference() {
        return _aliasRuleList;
    }

    /**
     * Counts the list currently in the field, so it throws NullPointerException if that field was
     * set to null by reference.
     */
    public int getAliasRuleCount() {
        return this._aliasRuleList.size();
    }

    /**
     * Bounds-checked read; valid indexes run from 0 to getAllocationRuleCount() - 1.
     */
    public AllocationRule getAllocationRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _allocationRuleList.size()) {
            throw new IndexOutOfBoundsException("getAllocationRule: Index value '" + index + "' not in range [0.." + (_allocationRuleList.size() - 1) + "]");
        }
        return _allocationRuleList.get(index);
    }

    /**
     * Returns a new array each call, so changing the array's slots does not change the list.
     */
    public AllocationRule[] getAllocationRule() {
        AllocationRule[] array = new AllocationRule[0];
        return this._allocationRuleList.toArray(array);
    }

    /**
     * Live allocation list; changes through it go straight into this object.
     */
    public java.util.List<AllocationRule> getAllocationRuleAsReference() {
        return _allocationRuleList;
    }

    public int getAllocationRuleCount() {
        return this._allocationRuleList.size();
    }

    /**
     * Bounds-checked read from the untyped list; the caller casts the result.
     */
    public java.lang.Object getAnyObject(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _anyObject.size()) {
            throw new IndexOutOfBoundsException("getAnyObject: Index value '" + index + "' not in range [0.." + (_anyObject.size() - 1) + "]");
        }
        return _anyObject.get(index);
    }

    /**
     * Fresh Object array sized to the current count.
     */
    public java.lang.Object[] getAnyObject() {
        java.lang.Object[] array = new java.lang.Object[0];
        return this._anyObject.toArray(array);
    }

    /**
     * Live untyped list; elements added through it are compared and hashed like any others.
     */
    public java.util.List<java.lang.Object> getAnyObjectAsReference() {
        return _anyObject;
    }

    public int getAnyObjectCount() {
        return this._anyObject.size();
    }

    /**
     * Bounds-checked read from the buffer-copy list.
     */
    public BufferCopyRule getBufferCopyRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _bufferCopyRuleList.size()) {
            throw new IndexOutOfBoundsException("getBufferCopyRule: Index value '" + index + "' not in range [0.." + (_bufferCopyRuleList.size() - 1) + "]");
        }
        return _bufferCopyRuleList.get(index);
    }

    /**
     * Snapshot array of buffer-copy rules; later adds are not reflected in it.
     */
    public BufferCopyRule[] getBufferCopyRule() {
        BufferCopyRule[] array = new BufferCopyRule[0];
        return this._bufferCopyRuleList.toArray(array);
    }

    /**
     * Live buffer-copy list.
     */
    public java.util.List<BufferCopyRule> getBufferCopyRuleAsReference() {
        return _bufferCopyRuleList;
    }

    public int getBufferCopyRuleCount() {
        return this._bufferCopyRuleList.size();
    }

    /**
     * Bounds-checked read from the characterization list.
     */
    public CharacterizationRule getCharacterizationRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _characterizationRuleList.size()) {
            throw new IndexOutOfBoundsException("getCharacterizationRule: Index value '" + index + "' not in range [0.." + (_characterizationRuleList.size() - 1) + "]");
        }
        return _characterizationRuleList.get(index);
    }

    /**
     * Snapshot array of characterization rules.
     */
    public CharacterizationRule[] getCharacterizationRule() {
        CharacterizationRule[] array = new CharacterizationRule[0];
        return this._characterizationRuleList.toArray(array);
    }

    /**
     * Live characterization list.
     */
    public java.util.List<CharacterizationRule> getCharacterizationRuleAsReference() {
        return _characterizationRuleList;
    }

    public int getCharacterizationRuleCount() {
        return this._characterizationRuleList.size();
    }

    /**
     * Bounds-checked read from the configuration list.
     */
    public ConfigurationRule getConfigurationRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _configurationRuleList.size()) {
            // An empty configuration list reports the range as [0..-1], so every index fails.
            throw new IndexOutOfBoundsException("getConfigurationRule: Index value '" + index + "' not in range [0.." + (_configurationRuleList.size() - 1) + "]");
        }
        return _configurationRuleList.get(index);
    }

    /**
     * Snapshot array of configuration rules.
     */
    public ConfigurationRule[] getConfigurationRule() {
        ConfigurationRule[] array = new ConfigurationRule[0];
        return this._configurationRuleList.toArray(array);
    }

    /**
     * Live configuration list.
     */
    public java.util.List<ConfigurationRule> getConfigurationRuleAsReference() {
        return _configurationRuleList;
    }

    public int getConfigurationRuleCount() {
        return this._configurationRuleList.size();
    }

    /**
     * Bounds-checked read from the content list.
     */
    public ContentRule getContentRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _contentRuleList.size()) {
            throw new IndexOutOfBoundsException("getContentRule: Index value '" + index + "' not in range [0.." + (_contentRuleList.size() - 1) + "]");
        }
        return _contentRuleList.get(index);
    }

    /**
     * Snapshot array of content rules.
     */
    public ContentRule[] getContentRule() {
        ContentRule[] array = new ContentRule[0];
        return this._contentRuleList.toArray(array);
    }

    /**
     * Live content list.
     */
    public java.util.List<ContentRule> getContentRuleAsReference() {
        return _contentRuleList;
    }

    public int getContentRuleCount() {
        return this._contentRuleList.size();
    }

    /**
     * Bounds-checked read from the action prototype list.
     */
    public ControlflowActionPrototype getControlflowActionPrototype(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _controlflowActionPrototypeList.size()) {
            throw new IndexOutOfBoundsException("getControlflowActionPrototype: Index value '" + index + "' not in range [0.." + (_controlflowActionPrototypeList.size() - 1) + "]");
        }
        return _controlflowActionPrototypeList.get(index);
    }

    /**
     * Snapshot array of action prototypes.
     */
    public ControlflowActionPrototype[] getControlflowActionPrototype() {
        ControlflowActionPrototype[] array = new ControlflowActionPrototype[0];
        return this._controlflowActionPrototypeList.toArray(array);
    }

    /**
     * Live action prototype list.
     */
    public java.util.List<ControlflowActionPrototype> getControlflowActionPrototypeAsReference() {
        return _controlflowActionPrototypeList;
    }

    public int getControlflowActionPrototypeCount() {
        return this._controlflowActionPrototypeList.size();
    }

    /**
     * Bounds-checked read from the control-flow rule list.
     */
    public ControlflowRule getControlflowRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _controlflowRuleList.size()) {
            throw new IndexOutOfBoundsException("getControlflowRule: Index value '" + index + "' not in range [0.." + (_controlflowRuleList.size() - 1) + "]");
        }
        return _controlflowRuleList.get(index);
    }

    /**
     * Snapshot array of control-flow rules.
     */
    public ControlflowRule[] getControlflowRule() {
        ControlflowRule[] array = new ControlflowRule[0];
        return this._controlflowRuleList.toArray(array);
    }

    /**
     * Live control-flow rule list.
     */
    public java.util.List<ControlflowRule> getControlflowRuleAsReference() {
        return _controlflowRuleList;
    }

    public int getControlflowRuleCount() {
        return this._controlflowRuleList.size();
    }

    /**
     * Bounds-checked read from the transition list.
     */
    public ControlflowTransition getControlflowTransition(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _controlflowTransitionList.size()) {
            throw new IndexOutOfBoundsException("getControlflowTransition: Index value '" + index + "' not in range [0.." + (_controlflowTransitionList.size() - 1) + "]");
        }
        return _controlflowTransitionList.get(index);
    }

    /**
     * Snapshot array of transitions.
     */
    public ControlflowTransition[] getControlflowTransition() {
        ControlflowTransition[] array = new ControlflowTransition[0];
        return this._controlflowTransitionList.toArray(array);
    }

    /**
     * Live transition list.
     */
    public java.util.List<ControlflowTransition> getControlflowTransitionAsReference() {
        return _controlflowTransitionList;
    }

    public int getControlflowTransitionCount() {
        return this._controlflowTransitionList.size();
    }

    /**
     * Bounds-checked read from the custom-description list.
     */
    public CustomDescriptionRule getCustomDescriptionRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _customDescriptionRuleList.size()) {
            throw new IndexOutOfBoundsException("getCustomDescriptionRule: Index value '" + index + "' not in range [0.." + (_customDescriptionRuleList.size() - 1) + "]");
        }
        return _customDescriptionRuleList.get(index);
    }

    /**
     * Snapshot array of custom-description rules.
     */
    public CustomDescriptionRule[] getCustomDescriptionRule() {
        CustomDescriptionRule[] array = new CustomDescriptionRule[0];
        return this._customDescriptionRuleList.toArray(array);
    }

    /**
     * Live custom-description list.
     */
    public java.util.List<CustomDescriptionRule> getCustomDescriptionRuleAsReference() {
        return _customDescriptionRuleList;
    }

    public int getCustomDescriptionRuleCount() {
        return this._customDescriptionRuleList.size();
    }

    /**
     * Bounds-checked read from the cleanse list.
     */
    public DataflowCleanseRule getDataflowCleanseRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowCleanseRuleList.size()) {
            throw new IndexOutOfBoundsException("getDataflowCleanseRule: Index value '" + index + "' not in range [0.." + (_dataflowCleanseRuleList.size() - 1) + "]");
        }
        return _dataflowCleanseRuleList.get(index);
    }

    /**
     * Snapshot array of cleanse rules.
     */
    public DataflowCleanseRule[] getDataflowCleanseRule() {
        DataflowCleanseRule[] array = new DataflowCleanseRule[0];
        return this._dataflowCleanseRuleList.toArray(array);
    }

    /**
     * Live cleanse list.
     */
    public java.util.List<DataflowCleanseRule> getDataflowCleanseRuleAsReference() {
        return _dataflowCleanseRuleList;
    }

    public int getDataflowCleanseRuleCount() {
        return this._dataflowCleanseRuleList.size();
    }

    /**
     * Bounds-checked read from the entry-point list.
     */
    public DataflowEntryPointRule getDataflowEntryPointRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowEntryPointRuleList.size()) {
            throw new IndexOutOfBoundsException("getDataflowEntryPointRule: Index value '" + index + "' not in range [0.." + (_dataflowEntryPointRuleList.size() - 1) + "]");
        }
        return _dataflowEntryPointRuleList.get(index);
    }

    /**
     * Snapshot array of entry-point rules.
     */
    public DataflowEntryPointRule[] getDataflowEntryPointRule() {
        DataflowEntryPointRule[] array = new DataflowEntryPointRule[0];
        return this._dataflowEntryPointRuleList.toArray(array);
    }

    /**
     * Live entry-point list.
     */
    public java.util.List<DataflowEntryPointRule> getDataflowEntryPointRuleAsReference() {
        return _dataflowEntryPointRuleList;
    }

    public int getDataflowEntryPointRuleCount() {
        return this._dataflowEntryPointRuleList.size();
    }

    /**
     * Bounds-checked read from the passthrough list.
     */
    public DataflowPassthroughRule getDataflowPassthroughRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowPassthroughRuleList.size()) {
            throw new IndexOutOfBoundsException("getDataflowPassthroughRule: Index value '" + index + "' not in range [0.." + (_dataflowPassthroughRuleList.size() - 1) + "]");
        }
        return _dataflowPassthroughRuleList.get(index);
    }

    /**
     * Snapshot array of passthrough rules.
     */
    public DataflowPassthroughRule[] getDataflowPassthroughRule() {
        DataflowPassthroughRule[] array = new DataflowPassthroughRule[0];
        return this._dataflowPassthroughRuleList.toArray(array);
    }

    /**
     * Live passthrough list.
     */
    public java.util.List<DataflowPassthroughRule> getDataflowPassthroughRuleAsReference() {
        return _dataflowPassthroughRuleList;
    }

    public int getDataflowPassthroughRuleCount() {
        return this._dataflowPassthroughRuleList.size();
    }

    /**
     * Bounds-checked read from the sink list.
     */
    public DataflowSinkRule getDataflowSinkRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowSinkRuleList.size()) {
            throw new IndexOutOfBoundsException("getDataflowSinkRule: Index value '" + index + "' not in range [0.." + (_dataflowSinkRuleList.size() - 1) + "]");
        }
        return _dataflowSinkRuleList.get(index);
    }

    /**
     * Snapshot array of sink rules.
     */
    public DataflowSinkRule[] getDataflowSinkRule() {
        DataflowSinkRule[] array = new DataflowSinkRule[0];
        return this._dataflowSinkRuleList.toArray(array);
    }

    /**
     * Live sink list.
     */
    public java.util.List<DataflowSinkRule> getDataflowSinkRuleAsReference() {
        return _dataflowSinkRuleList;
    }

    public int getDataflowSinkRuleCount() {
        return this._dataflowSinkRuleList.size();
    }

    /**
     * Bounds-checked read from the source list.
     */
    public DataflowSourceRule getDataflowSourceRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowSourceRuleList.size()) {
            throw new IndexOutOfBoundsException("getDataflowSourceRule: Index value '" + index + "' not in range [0.." + (_dataflowSourceRuleList.size() - 1) + "]");
        }
        return _dataflowSourceRuleList.get(index);
    }

    /**
     * Snapshot array of source rules.
     */
    public DataflowSourceRule[] getDataflowSourceRule() {
        DataflowSourceRule[] array = new DataflowSourceRule[0];
        return this._dataflowSourceRuleList.toArray(array);
    }

    /**
     * Live source list.
     */
    public java.util.List<DataflowSourceRule> getDataflowSourceRuleAsReference() {
        return _dataflowSourceRuleList;
    }

    public int getDataflowSourceRuleCount() {
        return this._dataflowSourceRuleList.size();
    }

    /**
     * Bounds-checked read from the deprecation list.
     */
    public DeprecationRule getDeprecationRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _deprecationRuleList.size()) {
            throw new IndexOutOfBoundsException("getDeprecationRule: Index value '" + index + "' not in range [0.." + (_deprecationRuleList.size() - 1) + "]");
        }
        return _deprecationRuleList.get(index);
    }

    /**
     * Snapshot array of deprecation rules.
     */
    public DeprecationRule[] getDeprecationRule() {
        DeprecationRule[] array = new DeprecationRule[0];
        return this._deprecationRuleList.toArray(array);
    }

    /**
     * Live deprecation list.
     */
    public java.util.List<DeprecationRule> getDeprecationRuleAsReference() {
        return _deprecationRuleList;
    }

    public int getDeprecationRuleCount() {
        return this._deprecationRuleList.size();
    }

    /**
     * Bounds-checked read from the global-class list.
     */
    public GlobalClassRule getGlobalClassRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _globalClassRuleList.size()) {
            throw new IndexOutOfBoundsException("getGlobalClassRule: Index value '" + index + "' not in range [0.." + (_globalClassRuleList.size() - 1) + "]");
        }
        return _globalClassRuleList.get(index);
    }

    /**
     * Snapshot array of global-class rules.
     */
    public GlobalClassRule[] getGlobalClassRule() {
        GlobalClassRule[] array = new GlobalClassRule[0];
        return this._globalClassRuleList.toArray(array);
    }

    /**
     * Live global-class list.
     */
    public java.util.List<GlobalClassRule> getGlobalClassRuleAsReference() {
        return _globalClassRuleList;
    }

    public int getGlobalClassRuleCount() {
        return this._globalClassRuleList.size();
    }

    /**
     * Bounds-checked read from the global-field list.
     */
    public GlobalFieldRule getGlobalFieldRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _globalFieldRuleList.size()) {
            throw new IndexOutOfBoundsException("getGlobalFieldRule: Index value '" + index + "' not in range [0.." + (_globalFieldRuleList.size() - 1) + "]");
        }
        return _globalFieldRuleList.get(index);
    }

    /**
     * Snapshot array of global-field rules.
     */
    public GlobalFieldRule[] getGlobalFieldRule() {
        GlobalFieldRule[] array = new GlobalFieldRule[0];
        return this._globalFieldRuleList.toArray(array);
    }

    /**
     * Live global-field list.
     */
    public java.util.List<GlobalFieldRule> getGlobalFieldRuleAsReference() {
        return _globalFieldRuleList;
    }

    public int getGlobalFieldRuleCount() {
        return this._globalFieldRuleList.size();
    }

    /**
     * Bounds-checked read from the input-set list.
     */
    public InputSetRule getInputSetRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _inputSetRuleList.size()) {
            throw new IndexOutOfBoundsException("getInputSetRule: Index value '" + index + "' not in range [0.." + (_inputSetRuleList.size() - 1) + "]");
        }
        return _inputSetRuleList.get(index);
    }

    /**
     * Snapshot array of input-set rules.
     */
    public InputSetRule[] getInputSetRule() {
        InputSetRule[] array = new InputSetRule[0];
        return this._inputSetRuleList.toArray(array);
    }

    /**
     * Live input-set list.
     */
    public java.util.List<InputSetRule> getInputSetRuleAsReference() {
        return _inputSetRuleList;
    }

    public int getInputSetRuleCount() {
        return this._inputSetRuleList.size();
    }

    /**
     * Bounds-checked read from the internal-rule list.
     */
    public InternalRule getInternalRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _internalRuleList.size()) {
            throw new IndexOutOfBoundsException("getInternalRule: Index value '" + index + "' not in range [0.." + (_internalRuleList.size() - 1) + "]");
        }
        return _internalRuleList.get(index);
    }

    /**
     * Snapshot array of internal rules.
     */
    public InternalRule[] getInternalRule() {
        InternalRule[] array = new InternalRule[0];
        return this._internalRuleList.toArray(array);
    }

    /**
     * Live internal-rule list.
     */
    public java.util.List<InternalRule> getInternalRuleAsReference() {
        return _internalRuleList;
    }

    public int getInternalRuleCount() {
        return this._internalRuleList.size();
    }

    /**
     * Bounds-checked read from the map-rule list.
     */
    public MapRule getMapRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _mapRuleList.size()) {
            throw new IndexOutOfBoundsException("getMapRule: Index value '" + index + "' not in range [0.." + (_mapRuleList.size() - 1) + "]");
        }
        return _mapRuleList.get(index);
    }

    /**
     * Snapshot array of map rules.
     */
    public MapRule[] getMapRule() {
        MapRule[] array = new MapRule[0];
        return this._mapRuleList.toArray(array);
    }

    /**
     * Live map-rule list.
     */
    public java.util.List<MapRule> getMapRuleAsReference() {
        return _mapRuleList;
    }

    public int getMapRuleCount() {
        return this._mapRuleList.size();
    }

    /**
     * Bounds-checked read from the non-returning list.
     */
    public NonReturningRule getNonReturningRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _nonReturningRuleList.size()) {
            throw new IndexOutOfBoundsException("getNonReturningRule: Index value '" + index + "' not in range [0.." + (_nonReturningRuleList.size() - 1) + "]");
        }
        return _nonReturningRuleList.get(index);
    }

    /**
     * Snapshot array of non-returning rules.
     */
    public NonReturningRule[] getNonReturningRule() {
        NonReturningRule[] array = new NonReturningRule[0];
        return this._nonReturningRuleList.toArray(array);
    }

    /**
     * Live non-returning list.
     */
    public java.util.List<NonReturningRule> getNonReturningRuleAsReference() {
        return _nonReturningRuleList;
    }

    public int getNonReturningRuleCount() {
        return this._nonReturningRuleList.size();
    }

    /**
     * Bounds-checked read from the result-filter list.
     */
    public ResultFilterRule getResultFilterRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _resultFilterRuleList.size()) {
            throw new IndexOutOfBoundsException("getResultFilterRule: Index value '" + index + "' not in range [0.." + (_resultFilterRuleList.size() - 1) + "]");
        }
        return _resultFilterRuleList.get(index);
    }

    /**
     * Snapshot array of result-filter rules.
     */
    public ResultFilterRule[] getResultFilterRule() {
        ResultFilterRule[] array = new ResultFilterRule[0];
        return this._resultFilterRuleList.toArray(array);
    }

    /**
     * Live result-filter list.
     */
    public java.util.List<ResultFilterRule> getResultFilterRuleAsReference() {
        return _resultFilterRuleList;
    }

    public int getResultFilterRuleCount() {
        return this._resultFilterRuleList.size();
    }

    /**
     * Bounds-checked read from the scripted call-graph list.
     */
    public ScriptedCallGraphRule getScriptedCallGraphRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _scriptedCallGraphRuleList.size()) {
            throw new IndexOutOfBoundsException("getScriptedCallGraphRule: Index value '" + index + "' not in range [0.." + (_scriptedCallGraphRuleList.size() - 1) + "]");
        }
        return _scriptedCallGraphRuleList.get(index);
    }

    /**
     * Snapshot array of scripted call-graph rules.
     */
    public ScriptedCallGraphRule[] getScriptedCallGraphRule() {
        ScriptedCallGraphRule[] array = new ScriptedCallGraphRule[0];
        return this._scriptedCallGraphRuleList.toArray(array);
    }

    /**
     * Live scripted call-graph list.
     */
    public java.util.List<ScriptedCallGraphRule> getScriptedCallGraphRuleAsReference() {
        return _scriptedCallGraphRuleList;
    }

    public int getScriptedCallGraphRuleCount() {
        return this._scriptedCallGraphRuleList.size();
    }

    /**
     * Bounds-checked read from the semantic list.
     */
    public SemanticRule getSemanticRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _semanticRuleList.size()) {
            throw new IndexOutOfBoundsException("getSemanticRule: Index value '" + index + "' not in range [0.." + (_semanticRuleList.size() - 1) + "]");
        }
        return _semanticRuleList.get(index);
    }

    /**
     * Snapshot array of semantic rules.
     */
    public SemanticRule[] getSemanticRule() {
        SemanticRule[] array = new SemanticRule[0];
        return this._semanticRuleList.toArray(array);
    }

    /**
     * Live semantic list.
     */
    public java.util.List<SemanticRule> getSemanticRuleAsReference() {
        return _semanticRuleList;
    }

    public int getSemanticRuleCount() {
        return this._semanticRuleList.size();
    }

    /**
     * Bounds-checked read from the statistical list.
     */
    public StatisticalRule getStatisticalRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _statisticalRuleList.size()) {
            throw new IndexOutOfBoundsException("getStatisticalRule: Index value '" + index + "' not in range [0.." + (_statisticalRuleList.size() - 1) + "]");
        }
        return _statisticalRuleList.get(index);
    }

    /**
     * Snapshot array of statistical rules.
     */
    public StatisticalRule[] getStatisticalRule() {
        StatisticalRule[] array = new StatisticalRule[0];
        return this._statisticalRuleList.toArray(array);
    }

    /**
     * Live statistical list.
     */
    public java.util.List<StatisticalRule> getStatisticalRuleAsReference() {
        return _statisticalRuleList;
    }

    public int getStatisticalRuleCount() {
        return this._statisticalRuleList.size();
    }

    /**
     * Bounds-checked read from the string-length list.
     */
    public StringLengthRule getStringLengthRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _stringLengthRuleList.size()) {
            throw new IndexOutOfBoundsException("getStringLengthRule: Index value '" + index + "' not in range [0.." + (_stringLengthRuleList.size() - 1) + "]");
        }
        return _stringLengthRuleList.get(index);
    }

    /**
     * Snapshot array of string-length rules.
     */
    public StringLengthRule[] getStringLengthRule() {
        StringLengthRule[] array = new StringLengthRule[0];
        return this._stringLengthRuleList.toArray(array);
    }

    /**
     * Live string-length list.
     */
    public java.util.List<StringLengthRule> getStringLengthRuleAsReference() {
        return _stringLengthRuleList;
    }

    public int getStringLengthRuleCount() {
        return this._stringLengthRuleList.size();
    }

    /**
     * Bounds-checked read from the structural list.
     */
    public StructuralRule getStructuralRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _structuralRuleList.size()) {
            throw new IndexOutOfBoundsException("getStructuralRule: Index value '" + index + "' not in range [0.." + (_structuralRuleList.size() - 1) + "]");
        }
        return _structuralRuleList.get(index);
    }

    /**
     * Snapshot array of structural rules.
     */
    public StructuralRule[] getStructuralRule() {
        StructuralRule[] array = new StructuralRule[0];
        return this._structuralRuleList.toArray(array);
    }

    /**
     * Live structural list.
     */
    public java.util.List<StructuralRule> getStructuralRuleAsReference() {
        return _structuralRuleList;
    }

    public int getStructuralRuleCount() {
        return this._structuralRuleList.size();
    }

    /**
     * Bounds-checked read from the suppression list.
     */
    public SuppressionRule getSuppressionRule(final int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _suppressionRuleList.size()) {
            throw new IndexOutOfBoundsException("getSuppressionRule: Index value '" + index + "' not in range [0.." + (_suppressionRuleList.size() - 1) + "]");
        }
        return _suppressionRuleList.get(index);
    }

    /**
     * Snapshot array of suppression rules.
     */
    public SuppressionRule[] getSuppressionRule() {
        SuppressionRule[] array = new SuppressionRule[0];
        return this._suppressionRuleList.toArray(array);
    }

    /**
     * Live suppression list.
     */
    public java.util.List<SuppressionRule> getSuppressionRuleAsReference() {
        return _suppressionRuleList;
    }

    public int getSuppressionRuleCount() {
        return this._suppressionRuleList.size();
    }

    /**
     * Starts from the base class's hash. For each of the thirty lists in field order, it sets
     * result to 37 times result plus that list's hash, with int arithmetic wrapping on overflow.
     * Null lists and lists already marked by an outer call are skipped, which also lowers the
     * multiplier applied to every earlier list.
     */
    @java.lang.Override()
    public int hashCode() {
        // Example: with a base hash of 1 and an empty first list, whose List hash is 1, the first
        // step gives 37 * 1 + 1 = 38.
        int result = super.hashCode();
        // The null test comes first, so CycleBreaker never sees null. The mark is released only
        // when this call took it, so a mark held by an outer call survives.
        if (_dataflowSourceRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_dataflowSourceRuleList)) {
            // List.hashCode combines every element's hashCode. A rule that leads back to this
            // object would recurse here, and the mark lets the nested call skip this list.
            result = 37 * result + _dataflowSourceRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataflowSourceRuleList);
        }
        // Entry-point list: skipped when null or already marked, otherwise folded in with the same
        // multiply-by-37 step.
        if (_dataflowEntryPointRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_dataflowEntryPointRuleList)) {
            result = 37 * result + _dataflowEntryPointRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataflowEntryPointRuleList);
        }
        // Passthrough list. With every list so far empty, the running value goes 38, then 1407,
        // then 52060.
        if (_dataflowPassthroughRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_dataflowPassthroughRuleList)) {
            result = 37 * result + _dataflowPassthroughRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataflowPassthroughRuleList);
        }
        // Sink list, folded in the same way.
        if (_dataflowSinkRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_dataflowSinkRuleList)) {
            result = 37 * result + _dataflowSinkRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataflowSinkRuleList);
        }
        // Cleanse list.
        if (_dataflowCleanseRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_dataflowCleanseRuleList)) {
            result = 37 * result + _dataflowCleanseRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataflowCleanseRuleList);
        }
        // Semantic list.
        if (_semanticRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_semanticRuleList)) {
            result = 37 * result + _semanticRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_semanticRuleList);
        }
        // Control-flow rule list.
        if (_controlflowRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_controlflowRuleList)) {
            result = 37 * result + _controlflowRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_controlflowRuleList);
        }
        // Transition list.
        if (_controlflowTransitionList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_controlflowTransitionList)) {
            result = 37 * result + _controlflowTransitionList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_controlflowTransitionList);
        }
        // Structural list.
        if (_structuralRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_structuralRuleList)) {
            result = 37 * result + _structuralRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_structuralRuleList);
        }
        // Configuration list.
        if (_configurationRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_configurationRuleList)) {
            result = 37 * result + _configurationRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_configurationRuleList);
        }
        // Content list.
        if (_contentRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_contentRuleList)) {
            result = 37 * result + _contentRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_contentRuleList);
        }
        // Statistical list.
        if (_statisticalRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_statisticalRuleList)) {
            result = 37 * result + _statisticalRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_statisticalRuleList);
        }
        // Internal-rule list.
        if (_internalRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_internalRuleList)) {
            result = 37 * result + _internalRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_internalRuleList);
        }
        // Input-set list.
        if (_inputSetRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_inputSetRuleList)) {
            result = 37 * result + _inputSetRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_inputSetRuleList);
        }
        // Buffer-copy list.
        if (_bufferCopyRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_bufferCopyRuleList)) {
            result = 37 * result + _bufferCopyRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_bufferCopyRuleList);
        }
        // Allocation list.
        if (_allocationRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_allocationRuleList)) {
            result = 37 * result + _allocationRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_allocationRuleList);
        }
        // String-length list.
        if (_stringLengthRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_stringLengthRuleList)) {
            result = 37 * result + _stringLengthRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_stringLengthRuleList);
        }
        // Non-returning list.
        if (_nonReturningRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_nonReturningRuleList)) {
            result = 37 * result + _nonReturningRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_nonReturningRuleList);
        }
        // Alias list.
        if (_aliasRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_aliasRuleList)) {
            result = 37 * result + _aliasRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_aliasRuleList);
        }
        // Map-rule list.
        if (_mapRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_mapRuleList)) {
            result = 37 * result + _mapRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_mapRuleList);
        }
        // Deprecation list.
        if (_deprecationRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_deprecationRuleList)) {
            result = 37 * result + _deprecationRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_deprecationRuleList);
        }
        // Suppression list.
        if (_suppressionRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_suppressionRuleList)) {
            result = 37 * result + _suppressionRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_suppressionRuleList);
        }
        // Characterization list.
        if (_characterizationRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_characterizationRuleList)) {
            result = 37 * result + _characterizationRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_characterizationRuleList);
        }
        // Action prototype list.
        if (_controlflowActionPrototypeList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_controlflowActionPrototypeList)) {
            result = 37 * result + _controlflowActionPrototypeList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_controlflowActionPrototypeList);
        }
        // Global-field list.
        if (_globalFieldRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_globalFieldRuleList)) {
            result = 37 * result + _globalFieldRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_globalFieldRuleList);
        }
        // Global-class list.
        if (_globalClassRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_globalClassRuleList)) {
            result = 37 * result + _globalClassRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_globalClassRuleList);
        }
        // Result-filter list.
        if (_resultFilterRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_resultFilterRuleList)) {
            result = 37 * result + _resultFilterRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_resultFilterRuleList);
        }
        // Custom-description list.
        if (_customDescriptionRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_customDescriptionRuleList)) {
            result = 37 * result + _customDescriptionRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_customDescriptionRuleList);
        }
        // Scripted call-graph list.
        if (_scriptedCallGraphRuleList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_scriptedCallGraphRuleList)) {
            result = 37 * result + _scriptedCallGraphRuleList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_scriptedCallGraphRuleList);
        }
        // Untyped list, added last with no further scaling; its elements' own hashCode methods
        // decide its contribution.
        if (_anyObject != null && !org.castor.core.util.CycleBreaker.startingToCycle(_anyObject)) {
            result = 37 * result + _anyObject.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_anyObject);
        }
        return result;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false. Any other exception thrown while validating
        // still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Iterator over the live alias list. Its remove deletes from this object, and changing the
     * list by other means during the walk makes the next call to next throw
     * ConcurrentModificationException.
     */
    public java.util.Iterator<? extends AliasRule> iterateAliasRule() {
        return _aliasRuleList.iterator();
    }

    /**
     * Live iterator over allocation rules.
     */
    public java.util.Iterator<? extends AllocationRule> iterateAllocationRule() {
        return _allocationRuleList.iterator();
    }

    /**
     * Live iterator over the untyped list; elements are typed as Object.
     */
    public java.util.Iterator<? extends java.lang.Object> iterateAnyObject() {
        return _anyObject.iterator();
    }

    /**
     * Live iterator over buffer-copy rules.
     */
    public java.util.Iterator<? extends BufferCopyRule> iterateBufferCopyRule() {
        return _bufferCopyRuleList.iterator();
    }

    /**
     * Live iterator over characterization rules.
     */
    public java.util.Iterator<? extends CharacterizationRule> iterateCharacterizationRule() {
        return _characterizationRuleList.iterator();
    }

    /**
     * Live iterator over configuration rules.
     */
    public java.util.Iterator<? extends ConfigurationRule> iterateConfigurationRule() {
        return _configurationRuleList.iterator();
    }

    /**
     * Live iterator over content rules.
     */
    public java.util.Iterator<? extends ContentRule> iterateContentRule() {
        return _contentRuleList.iterator();
    }

    /**
     * Live iterator over action prototypes.
     */
    public java.util.Iterator<? extends ControlflowActionPrototype> iterateControlflowActionPrototype() {
        return _controlflowActionPrototypeList.iterator();
    }

    /**
     * Live iterator over control-flow rules.
     */
    public java.util.Iterator<? extends ControlflowRule> iterateControlflowRule() {
        return _controlflowRuleList.iterator();
    }

    /**
     * Live iterator over transitions.
     */
    public java.util.Iterator<? extends ControlflowTransition> iterateControlflowTransition() {
        return _controlflowTransitionList.iterator();
    }

    /**
     * Live iterator over custom-description rules.
     */
    public java.util.Iterator<? extends CustomDescriptionRule> iterateCustomDescriptionRule() {
        return _customDescriptionRuleList.iterator();
    }

    /**
     * Live iterator over cleanse rules.
     */
    public java.util.Iterator<? extends DataflowCleanseRule> iterateDataflowCleanseRule() {
        return _dataflowCleanseRuleList.iterator();
    }

    /**
     * Live iterator over entry-point rules.
     */
    public java.util.Iterator<? extends DataflowEntryPointRule> iterateDataflowEntryPointRule() {
        return _dataflowEntryPointRuleList.iterator();
    }

    /**
     * Live iterator over passthrough rules.
     */
    public java.util.Iterator<? extends DataflowPassthroughRule> iterateDataflowPassthroughRule() {
        return _dataflowPassthroughRuleList.iterator();
    }

    /**
     * Live iterator over sink rules.
     */
    public java.util.Iterator<? extends DataflowSinkRule> iterateDataflowSinkRule() {
        return _dataflowSinkRuleList.iterator();
    }

    /**
     * Live iterator over source rules.
     */
    public java.util.Iterator<? extends DataflowSourceRule> iterateDataflowSourceRule() {
        return _dataflowSourceRuleList.iterator();
    }

    /**
     * Live iterator over deprecation rules.
     */
    public java.util.Iterator<? extends DeprecationRule> iterateDeprecationRule() {
        return _deprecationRuleList.iterator();
    }

    /**
     * Live iterator over global-class rules.
     */
    public java.util.Iterator<? extends GlobalClassRule> iterateGlobalClassRule() {
        return _globalClassRuleList.iterator();
    }

    /**
     * Live iterator over global-field rules.
     */
    public java.util.Iterator<? extends GlobalFieldRule> iterateGlobalFieldRule() {
        return _globalFieldRuleList.iterator();
    }

    /**
     * Live iterator over input-set rules.
     */
    public java.util.Iterator<? extends InputSetRule> iterateInputSetRule() {
        return _inputSetRuleList.iterator();
    }

    /**
     * Live iterator over internal rules.
     */
    public java.util.Iterator<? extends InternalRule> iterateInternalRule() {
        return _internalRuleList.iterator();
    }

    /**
     * Live iterator over map rules.
     */
    public java.util.Iterator<? extends MapRule> iterateMapRule() {
        return _mapRuleList.iterator();
    }

    /**
     * Live iterator over non-returning rules.
     */
    public java.util.Iterator<? extends NonReturningRule> iterateNonReturningRule() {
        return _nonReturningRuleList.iterator();
    }

    /**
     * Live iterator over result-filter rules.
     */
    public java.util.Iterator<? extends ResultFilterRule> iterateResultFilterRule() {
        return _resultFilterRuleList.iterator();
    }

    /**
     * Live iterator over scripted call-graph rules.
     */
    public java.util.Iterator<? extends ScriptedCallGraphRule> iterateScriptedCallGraphRule() {
        return _scriptedCallGraphRuleList.iterator();
    }

    /**
     * Live iterator over semantic rules.
     */
    public java.util.Iterator<? extends SemanticRule> iterateSemanticRule() {
        return _semanticRuleList.iterator();
    }

    /**
     * Live iterator over statistical rules.
     */
    public java.util.Iterator<? extends StatisticalRule> iterateStatisticalRule() {
        return _statisticalRuleList.iterator();
    }

    /**
     * Live iterator over string-length rules.
     */
    public java.util.Iterator<? extends StringLengthRule> iterateStringLengthRule() {
        return _stringLengthRuleList.iterator();
    }

    /**
     * Live iterator over structural rules.
     */
    public java.util.Iterator<? extends StructuralRule> iterateStructuralRule() {
        return _structuralRuleList.iterator();
    }

    /**
     * Live iterator over suppression rules.
     */
    public java.util.Iterator<? extends SuppressionRule> iterateSuppressionRule() {
        return _suppressionRuleList.iterator();
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is null or if any
     * SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this object is an
     * invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Hands the whole object to Castor's static marshal. The element names and layout
        // therefore come from Castor's handling of this class, not from code in this class.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this object is an
     * invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is null or if any
     * SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same as the Writer overload, except that Castor emits SAX events to the handler instead
        // of writing text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Removes only the first element equal to the argument, using the rule's equals, and returns
     * false with the list unchanged when none matches. With [a, b, a], removing a leaves [b, a].
     */
    public boolean removeAliasRule(final AliasRule vAliasRule) {
        return _aliasRuleList.remove(vAliasRule);
    }

    /**
     * Returns the removed rule and shifts later ones down. An out-of-range index throws
     * ArrayList's own IndexOutOfBoundsException, without the range message the getter builds.
     */
    public AliasRule removeAliasRuleAt(final int index) {
        return this._aliasRuleList.remove(index);
    }

    /**
     * clear keeps the same list object, so a list obtained from getAliasRuleAsReference is emptied
     * too. If the field holds a caller's list adopted by reference, that list is emptied as well.
     */
    public void removeAllAliasRule() {
        this._aliasRuleList.clear();
    }

    /**
     * Empties the allocation list in place.
     */
    public void removeAllAllocationRule() {
        this._allocationRuleList.clear();
    }

    /**
     * Empties the untyped list in place.
     */
    public void removeAllAnyObject() {
        this._anyObject.clear();
    }

    /**
     * Empties the buffer-copy list in place.
     */
    public void removeAllBufferCopyRule() {
        this._bufferCopyRuleList.clear();
    }

    /**
     * Empties the characterization list in place.
     */
    public void removeAllCharacterizationRule() {
        this._characterizationRuleList.clear();
    }

    /**
     * Empties the configuration list in place.
     */
    public void removeAllConfigurationRule() {
        this._configurationRuleList.clear();
    }

    /**
     * Empties the content list in place.
     */
    public void removeAllContentRule() {
        this._contentRuleList.clear();
    }

    /**
     * Empties the action prototype list in place.
     */
    public void removeAllControlflowActionPrototype() {
        this._controlflowActionPrototypeList.clear();
    }

    /**
     * Empties the control-flow rule list in place.
     */
    public void removeAllControlflowRule() {
        this._controlflowRuleList.clear();
    }

    /**
     * Empties the transition list in place.
     */
    public void removeAllControlflowTransition() {
        this._controlflowTransitionList.clear();
    }

    /**
     * Empties the custom-description list in place.
     */
    public void removeAllCustomDescriptionRule() {
        this._customDescriptionRuleList.clear();
    }

    /**
     * Empties the cleanse list in place.
     */
    public void removeAllDataflowCleanseRule() {
        this._dataflowCleanseRuleList.clear();
    }

    /**
     * Empties the entry-point list in place.
     */
    public void removeAllDataflowEntryPointRule() {
        this._dataflowEntryPointRuleList.clear();
    }

    /**
     * Empties the passthrough list in place.
     */
    public void removeAllDataflowPassthroughRule() {
        this._dataflowPassthroughRuleList.clear();
    }

    /**
     * Empties the sink list in place.
     */
    public void removeAllDataflowSinkRule() {
        this._dataflowSinkRuleList.clear();
    }

    /**
     * Empties the source list in place.
     */
    public void removeAllDataflowSourceRule() {
        this._dataflowSourceRuleList.clear();
    }

    /**
     * Empties the deprecation list in place.
     */
    public void removeAllDeprecationRule() {
        this._deprecationRuleList.clear();
    }

    /**
     * Empties the global-class list in place.
     */
    public void removeAllGlobalClassRule() {
        this._globalClassRuleList.clear();
    }

    /**
     * Empties the global-field list in place.
     */
    public void removeAllGlobalFieldRule() {
        this._globalFieldRuleList.clear();
    }

    /**
     * Empties the input-set list in place.
     */
    public void removeAllInputSetRule() {
        this._inputSetRuleList.clear();
    }

    /**
     * Empties the internal-rule list in place.
     */
    public void removeAllInternalRule() {
        this._internalRuleList.clear();
    }

    /**
     * Empties the map-rule list in place.
     */
    public void removeAllMapRule() {
        this._mapRuleList.clear();
    }

    /**
     * Empties the non-returning list in place.
     */
    public void removeAllNonReturningRule() {
        this._nonReturningRuleList.clear();
    }

    /**
     * Empties the result-filter list in place.
     */
    public void removeAllResultFilterRule() {
        this._resultFilterRuleList.clear();
    }

    /**
     * Empties the scripted call-graph list in place.
     */
    public void removeAllScriptedCallGraphRule() {
        this._scriptedCallGraphRuleList.clear();
    }

    /**
     * Empties the semantic list in place.
     */
    public void removeAllSemanticRule() {
        this._semanticRuleList.clear();
    }

    /**
     * Empties the statistical list in place.
     */
    public void removeAllStatisticalRule() {
        this._statisticalRuleList.clear();
    }

    /**
     * Empties the string-length list in place.
     */
    public void removeAllStringLengthRule() {
        this._stringLengthRuleList.clear();
    }

    /**
     * Empties the structural list in place.
     */
    public void removeAllStructuralRule() {
        this._structuralRuleList.clear();
    }

    /**
     * Empties the suppression list in place; after every such call, an emptied list still compares
     * equal to another empty one, never to null.
     */
    public void removeAllSuppressionRule() {
        this._suppressionRuleList.clear();
    }

    /**
     * Removes the first equal allocation rule and reports whether one was found.
     */
    public boolean removeAllocationRule(final AllocationRule vAllocationRule) {
        return _allocationRuleList.remove(vAllocationRule);
    }

    /**
     * Removes by position and returns the removed allocation rule.
     */
    public AllocationRule removeAllocationRuleAt(final int index) {
        return this._allocationRuleList.remove(index);
    }

    /**
     * Because the parameter is typed Object, removeAnyObject(5) boxes 5 to an Integer and removes
     * the first element equal to it, not the element at index 5.
     */
    public boolean removeAnyObject(final java.lang.Object vAnyObject) {
        return _anyObject.remove(vAnyObject);
    }

    /**
     * Removes by position from the untyped list; use this one, not removeAnyObject, to delete the
     * element at an index.
     */
    public java.lang.Object removeAnyObjectAt(final int index) {
        return this._anyObject.remove(index);
    }

    /**
     * Removes the first equal buffer-copy rule.
     */
    public boolean removeBufferCopyRule(final BufferCopyRule vBufferCopyRule) {
        return _bufferCopyRuleList.remove(vBufferCopyRule);
    }

    /**
     * Removes the buffer-copy rule at index.
     */
    public BufferCopyRule removeBufferCopyRuleAt(final int index) {
        return this._bufferCopyRuleList.remove(index);
    }

    /**
     * Removes the first equal characterization rule.
     */
    public boolean removeCharacterizationRule(final CharacterizationRule vCharacterizationRule) {
        return _characterizationRuleList.remove(vCharacterizationRule);
    }

    /**
     * Removes the characterization rule at index.
     */
    public CharacterizationRule removeCharacterizationRuleAt(final int index) {
        return this._characterizationRuleList.remove(index);
    }

    /**
     * Removes the first equal configuration rule.
     */
    public boolean removeConfigurationRule(final ConfigurationRule vConfigurationRule) {
        return _configurationRuleList.remove(vConfigurationRule);
    }

    /**
     * Removes the configuration rule at index.
     */
    public ConfigurationRule removeConfigurationRuleAt(final int index) {
        return this._configurationRuleList.remove(index);
    }

    /**
     * Removes the first equal content rule.
     */
    public boolean removeContentRule(final ContentRule vContentRule) {
        return _contentRuleList.remove(vContentRule);
    }

    /**
     * Removes the content rule at index.
     */
    public ContentRule removeContentRuleAt(final int index) {
        return this._contentRuleList.remove(index);
    }

    /**
     * Removes the first equal action prototype.
     */
    public boolean removeControlflowActionPrototype(final ControlflowActionPrototype vControlflowActionPrototype) {
        return _controlflowActionPrototypeList.remove(vControlflowActionPrototype);
    }

    /**
     * Removes the action prototype at index.
     */
    public ControlflowActionPrototype removeControlflowActionPrototypeAt(final int index) {
        return this._controlflowActionPrototypeList.remove(index);
    }

    /**
     * Removes the first equal control-flow rule.
     */
    public boolean removeControlflowRule(final ControlflowRule vControlflowRule) {
        return _controlflowRuleList.remove(vControlflowRule);
    }

    /**
     * Removes the control-flow rule at index.
     */
    public ControlflowRule removeControlflowRuleAt(final int index) {
        return this._controlflowRuleList.remove(index);
    }

    /**
     * Removes the first equal transition.
     */
    public boolean removeControlflowTransition(final ControlflowTransition vControlflowTransition) {
        return _controlflowTransitionList.remove(vControlflowTransition);
    }

    /**
     * Removes the transition at index.
     */
    public ControlflowTransition removeControlflowTransitionAt(final int index) {
        return this._controlflowTransitionList.remove(index);
    }

    /**
     * Removes the first equal custom-description rule.
     */
    public boolean removeCustomDescriptionRule(final CustomDescriptionRule vCustomDescriptionRule) {
        return _customDescriptionRuleList.remove(vCustomDescriptionRule);
    }

    /**
     * Removes the custom-description rule at index.
     */
    public CustomDescriptionRule removeCustomDescriptionRuleAt(final int index) {
        return this._customDescriptionRuleList.remove(index);
    }

    /**
     * Removes the first equal cleanse rule.
     */
    public boolean removeDataflowCleanseRule(final DataflowCleanseRule vDataflowCleanseRule) {
        return _dataflowCleanseRuleList.remove(vDataflowCleanseRule);
    }

    /**
     * Removes the cleanse rule at index.
     */
    public DataflowCleanseRule removeDataflowCleanseRuleAt(final int index) {
        return this._dataflowCleanseRuleList.remove(index);
    }

    /**
     * Removes the first equal entry-point rule.
     */
    public boolean removeDataflowEntryPointRule(final DataflowEntryPointRule vDataflowEntryPointRule) {
        return _dataflowEntryPointRuleList.remove(vDataflowEntryPointRule);
    }

    /**
     * Removes the entry-point rule at index.
     */
    public DataflowEntryPointRule removeDataflowEntryPointRuleAt(final int index) {
        return this._dataflowEntryPointRuleList.remove(index);
    }

    /**
     * Removes the first equal passthrough rule.
     */
    public boolean removeDataflowPassthroughRule(final DataflowPassthroughRule vDataflowPassthroughRule) {
        return _dataflowPassthroughRuleList.remove(vDataflowPassthroughRule);
    }

    /**
     * Removes the passthrough rule at index.
     */
    public DataflowPassthroughRule removeDataflowPassthroughRuleAt(final int index) {
        return this._dataflowPassthroughRuleList.remove(index);
    }

    /**
     * Removes the first equal sink rule.
     */
    public boolean removeDataflowSinkRule(final DataflowSinkRule vDataflowSinkRule) {
        return _dataflowSinkRuleList.remove(vDataflowSinkRule);
    }

    /**
     * Removes the sink rule at index.
     */
    public DataflowSinkRule removeDataflowSinkRuleAt(final int index) {
        return this._dataflowSinkRuleList.remove(index);
    }

    /**
     * Removes the first equal source rule.
     */
    public boolean removeDataflowSourceRule(final DataflowSourceRule vDataflowSourceRule) {
        return _dataflowSourceRuleList.remove(vDataflowSourceRule);
    }

    /**
     * Removes the source rule at index.
     */
    public DataflowSourceRule removeDataflowSourceRuleAt(final int index) {
        return this._dataflowSourceRuleList.remove(index);
    }

    /**
     * Removes the first equal deprecation rule.
     */
    public boolean removeDeprecationRule(final DeprecationRule vDeprecationRule) {
        return _deprecationRuleList.remove(vDeprecationRule);
    }

    /**
     * Removes the deprecation rule at index.
     */
    public DeprecationRule removeDeprecationRuleAt(final int index) {
        return this._deprecationRuleList.remove(index);
    }

    /**
     * Removes the first equal global-class rule.
     */
    public boolean removeGlobalClassRule(final GlobalClassRule vGlobalClassRule) {
        return _globalClassRuleList.remove(vGlobalClassRule);
    }

    /**
     * Removes the global-class rule at index.
     */
    public GlobalClassRule removeGlobalClassRuleAt(final int index) {
        return this._globalClassRuleList.remove(index);
    }

    /**
     * Removes the first equal global-field rule.
     */
    public boolean removeGlobalFieldRule(final GlobalFieldRule vGlobalFieldRule) {
        return _globalFieldRuleList.remove(vGlobalFieldRule);
    }

    /**
     * Removes the global-field rule at index.
     */
    public GlobalFieldRule removeGlobalFieldRuleAt(final int index) {
        return this._globalFieldRuleList.remove(index);
    }

    /**
     * Removes the first equal input-set rule.
     */
    public boolean removeInputSetRule(final InputSetRule vInputSetRule) {
        return _inputSetRuleList.remove(vInputSetRule);
    }

    /**
     * Removes the input-set rule at index.
     */
    public InputSetRule removeInputSetRuleAt(final int index) {
        return this._inputSetRuleList.remove(index);
    }

    /**
     * Removes the first equal internal rule.
     */
    public boolean removeInternalRule(final InternalRule vInternalRule) {
        return _internalRuleList.remove(vInternalRule);
    }

    /**
     * Removes the internal rule at index.
     */
    public InternalRule removeInternalRuleAt(final int index) {
        return this._internalRuleList.remove(index);
    }

    /**
     * Removes the first equal map rule.
     */
    public boolean removeMapRule(final MapRule vMapRule) {
        return _mapRuleList.remove(vMapRule);
    }

    /**
     * Removes the map rule at index.
     */
    public MapRule removeMapRuleAt(final int index) {
        return this._mapRuleList.remove(index);
    }

    /**
     * Removes the first equal non-returning rule.
     */
    public boolean removeNonReturningRule(final NonReturningRule vNonReturningRule) {
        return _nonReturningRuleList.remove(vNonReturningRule);
    }

    /**
     * Removes the non-returning rule at index.
     */
    public NonReturningRule removeNonReturningRuleAt(final int index) {
        return this._nonReturningRuleList.remove(index);
    }

    /**
     * Removes the first equal result-filter rule.
     */
    public boolean removeResultFilterRule(final ResultFilterRule vResultFilterRule) {
        return _resultFilterRuleList.remove(vResultFilterRule);
    }

    /**
     * Removes the result-filter rule at index.
     */
    public ResultFilterRule removeResultFilterRuleAt(final int index) {
        return this._resultFilterRuleList.remove(index);
    }

    /**
     * Removes the first equal scripted call-graph rule.
     */
    public boolean removeScriptedCallGraphRule(final ScriptedCallGraphRule vScriptedCallGraphRule) {
        return _scriptedCallGraphRuleList.remove(vScriptedCallGraphRule);
    }

    /**
     * Removes the scripted call-graph rule at index.
     */
    public ScriptedCallGraphRule removeScriptedCallGraphRuleAt(final int index) {
        return this._scriptedCallGraphRuleList.remove(index);
    }

    /**
     * Removes the first equal semantic rule.
     */
    public boolean removeSemanticRule(final SemanticRule vSemanticRule) {
        return _semanticRuleList.remove(vSemanticRule);
    }

    /**
     * Removes the semantic rule at index.
     */
    public SemanticRule removeSemanticRuleAt(final int index) {
        return this._semanticRuleList.remove(index);
    }

    /**
     * Removes the first equal statistical rule.
     */
    public boolean removeStatisticalRule(final StatisticalRule vStatisticalRule) {
        return _statisticalRuleList.remove(vStatisticalRule);
    }

    /**
     * Removes the statistical rule at index.
     */
    public StatisticalRule removeStatisticalRuleAt(final int index) {
        return this._statisticalRuleList.remove(index);
    }

    /**
     * Removes the first equal string-length rule.
     */
    public boolean removeStringLengthRule(final StringLengthRule vStringLengthRule) {
        return _stringLengthRuleList.remove(vStringLengthRule);
    }

    /**
     * Removes the string-length rule at index.
     */
    public StringLengthRule removeStringLengthRuleAt(final int index) {
        return this._stringLengthRuleList.remove(index);
    }

    /**
     * Removes the first equal structural rule.
     */
    public boolean removeStructuralRule(final StructuralRule vStructuralRule) {
        return _structuralRuleList.remove(vStructuralRule);
    }

    /**
     * Removes the structural rule at index.
     */
    public StructuralRule removeStructuralRuleAt(final int index) {
        return this._structuralRuleList.remove(index);
    }

    /**
     * Removes the first equal suppression rule.
     */
    public boolean removeSuppressionRule(final SuppressionRule vSuppressionRule) {
        return _suppressionRuleList.remove(vSuppressionRule);
    }

    /**
     * Removes the suppression rule at index.
     */
    public SuppressionRule removeSuppressionRuleAt(final int index) {
        return this._suppressionRuleList.remove(index);
    }

    /**
     * Replaces one existing element, so the count stays the same. Unlike the indexed add, index
     * must be strictly below the count: with 2 rules, index 2 throws.
     */
    public void setAliasRule(
            final int index,
            final AliasRule vAliasRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _aliasRuleList.size()) {
            // The range check runs before set, so the exception carries this method's name and the
            // valid range, such as [0..1] for two rules.
            throw new IndexOutOfBoundsException("setAliasRule: Index value '" + index + "' not in range [0.." + (_aliasRuleList.size() - 1) + "]");
        }
        _aliasRuleList.set(index, vAliasRule);
    }

    /**
     * Replaces the whole contents with the array's elements in array order. The list object itself
     * is kept, so live references see the new contents. A null array fails only after the clear,
     * leaving the list empty.
     */
    public void setAliasRule(final AliasRule[] vAliasRuleArray) {
        //-- copy array
        _aliasRuleList.clear();
        for (int i = 0; i < vAliasRuleArray.length; i++) {
                _aliasRuleList.add(vAliasRuleArray[i]);
        }
    }

    /**
     * Clears, then copies. If the argument is the very list this field holds, for example from
     * getAliasRuleAsReference, the clear empties it first and addAll adds nothing. A null argument
     * throws after the list is emptied. Later changes to the argument do not reach this object.
     */
    public void setAliasRule(final java.util.List<AliasRule> vAliasRuleList) {
        // copy list
        this._aliasRuleList.clear();
        this._aliasRuleList.addAll(vAliasRuleList);
    }

    /**
     * Adopts the caller's list object without copying, so later changes on either side are shared.
     * Passing null leaves the field null: equals and hashCode tolerate that, but adds, reads and
     * removals of this kind then throw NullPointerException.
     */
    public void setAliasRuleAsReference(final java.util.List<AliasRule> aliasRuleList) {
        this._aliasRuleList = aliasRuleList;
    }

    /**
     * Indexed replace in the allocation list; index must be below the count.
     */
    public void setAllocationRule(
            final int index,
            final AllocationRule vAllocationRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _allocationRuleList.size()) {
            throw new IndexOutOfBoundsException("setAllocationRule: Index value '" + index + "' not in range [0.." + (_allocationRuleList.size() - 1) + "]");
        }
        _allocationRuleList.set(index, vAllocationRule);
    }

    /**
     * Copies the array into the existing allocation list after clearing it.
     */
    public void setAllocationRule(final AllocationRule[] vAllocationRuleArray) {
        //-- copy array
        _allocationRuleList.clear();
        for (int i = 0; i < vAllocationRuleArray.length; i++) {
                _allocationRuleList.add(vAllocationRuleArray[i]);
        }
    }

    /**
     * Copies the given list's elements; the argument itself is not kept.
     */
    public void setAllocationRule(final java.util.List<AllocationRule> vAllocationRuleList) {
        // copy list
        this._allocationRuleList.clear();
        this._allocationRuleList.addAll(vAllocationRuleList);
    }

    /**
     * Shares the caller's list, which becomes the field.
     */
    public void setAllocationRuleAsReference(final java.util.List<AllocationRule> allocationRuleList) {
        this._allocationRuleList = allocationRuleList;
    }

    /**
     * Indexed replace in the untyped list.
     */
    public void setAnyObject(
            final int index,
            final java.lang.Object vAnyObject)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _anyObject.size()) {
            throw new IndexOutOfBoundsException("setAnyObject: Index value '" + index + "' not in range [0.." + (_anyObject.size() - 1) + "]");
        }
        _anyObject.set(index, vAnyObject);
    }

    /**
     * Copies the array into the untyped list after clearing it.
     */
    public void setAnyObject(final java.lang.Object[] vAnyObjectArray) {
        //-- copy array
        _anyObject.clear();
        for (int i = 0; i < vAnyObjectArray.length; i++) {
                _anyObject.add(vAnyObjectArray[i]);
        }
    }

    /**
     * Copies the given list's elements into the untyped list.
     */
    public void setAnyObject(final java.util.List<java.lang.Object> vAnyObjectList) {
        // copy list
        this._anyObject.clear();
        this._anyObject.addAll(vAnyObjectList);
    }

    /**
     * Shares the caller's list as the untyped list.
     */
    public void setAnyObjectAsReference(final java.util.List<java.lang.Object> anyObjectList) {
        this._anyObject = anyObjectList;
    }

    /**
     * Indexed replace in the buffer-copy list.
     */
    public void setBufferCopyRule(
            final int index,
            final BufferCopyRule vBufferCopyRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _bufferCopyRuleList.size()) {
            throw new IndexOutOfBoundsException("setBufferCopyRule: Index value '" + index + "' not in range [0.." + (_bufferCopyRuleList.size() - 1) + "]");
        }
        _bufferCopyRuleList.set(index, vBufferCopyRule);
    }

    /**
     * Copies the array into the buffer-copy list.
     */
    public void setBufferCopyRule(final BufferCopyRule[] vBufferCopyRuleArray) {
        //-- copy array
        _bufferCopyRuleList.clear();
        for (int i = 0; i < vBufferCopyRuleArray.length; i++) {
                _bufferCopyRuleList.add(vBufferCopyRuleArray[i]);
        }
    }

    /**
     * Copies the given list's buffer-copy rules.
     */
    public void setBufferCopyRule(final java.util.List<BufferCopyRule> vBufferCopyRuleList) {
        // copy list
        this._bufferCopyRuleList.clear();
        this._bufferCopyRuleList.addAll(vBufferCopyRuleList);
    }

    /**
     * Shares the caller's list as the buffer-copy list.
     */
    public void setBufferCopyRuleAsReference(final java.util.List<BufferCopyRule> bufferCopyRuleList) {
        this._bufferCopyRuleList = bufferCopyRuleList;
    }

    /**
     * Indexed replace in the characterization list.
     */
    public void setCharacterizationRule(
            final int index,
            final CharacterizationRule vCharacterizationRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _characterizationRuleList.size()) {
            throw new IndexOutOfBoundsException("setCharacterizationRule: Index value '" + index + "' not in range [0.." + (_characterizationRuleList.size() - 1) + "]");
        }
        _characterizationRuleList.set(index, vCharacterizationRule);
    }

    /**
     * Copies the array into the characterization list.
     */
    public void setCharacterizationRule(final CharacterizationRule[] vCharacterizationRuleArray) {
        //-- copy array
        _characterizationRuleList.clear();
        for (int i = 0; i < vCharacterizationRuleArray.length; i++) {
                _characterizationRuleList.add(vCharacterizationRuleArray[i]);
        }
    }

    /**
     * Copies the given list's characterization rules.
     */
    public void setCharacterizationRule(final java.util.List<CharacterizationRule> vCharacterizationRuleList) {
        // copy list
        this._characterizationRuleList.clear();
        this._characterizationRuleList.addAll(vCharacterizationRuleList);
    }

    /**
     * Shares the caller's list as the characterization list.
     */
    public void setCharacterizationRuleAsReference(final java.util.List<CharacterizationRule> characterizationRuleList) {
        this._characterizationRuleList = characterizationRuleList;
    }

    /**
     * Indexed replace in the configuration list.
     */
    public void setConfigurationRule(
            final int index,
            final ConfigurationRule vConfigurationRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _configurationRuleList.size()) {
            throw new IndexOutOfBoundsException("setConfigurationRule: Index value '" + index + "' not in range [0.." + (_configurationRuleList.size() - 1) + "]");
        }
        _configurationRuleList.set(index, vConfigurationRule);
    }

    /**
     * Copies the array into the configuration list.
     */
    public void setConfigurationRule(final ConfigurationRule[] vConfigurationRuleArray) {
        //-- copy array
        _configurationRuleList.clear();
        for (int i = 0; i < vConfigurationRuleArray.length; i++) {
                _configurationRuleList.add(vConfigurationRuleArray[i]);
        }
    }

    /**
     * Copies the given list's configuration rules.
     */
    public void setConfigurationRule(final java.util.List<ConfigurationRule> vConfigurationRuleList) {
        // copy list
        this._configurationRuleList.clear();
        this._configurationRuleList.addAll(vConfigurationRuleList);
    }

    /**
     * Shares the caller's list as the configuration list.
     */
    public void setConfigurationRuleAsReference(final java.util.List<ConfigurationRule> configurationRuleList) {
        this._configurationRuleList = configurationRuleList;
    }

    /**
     * Indexed replace in the content list.
     */
    public void setContentRule(
            final int index,
            final ContentRule vContentRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _contentRuleList.size()) {
            throw new IndexOutOfBoundsException("setContentRule: Index value '" + index + "' not in range [0.." + (_contentRuleList.size() - 1) + "]");
        }
        _contentRuleList.set(index, vContentRule);
    }

    /**
     * Copies the array into the content list.
     */
    public void setContentRule(final ContentRule[] vContentRuleArray) {
        //-- copy array
        _contentRuleList.clear();
        for (int i = 0; i < vContentRuleArray.length; i++) {
                _contentRuleList.add(vContentRuleArray[i]);
        }
    }

    /**
     * Copies the given list's content rules.
     */
    public void setContentRule(final java.util.List<ContentRule> vContentRuleList) {
        // copy list
        this._contentRuleList.clear();
        this._contentRuleList.addAll(vContentRuleList);
    }

    /**
     * Shares the caller's list as the content list.
     */
    public void setContentRuleAsReference(final java.util.List<ContentRule> contentRuleList) {
        this._contentRuleList = contentRuleList;
    }

    /**
     * Indexed replace in the action prototype list.
     */
    public void setControlflowActionPrototype(
            final int index,
            final ControlflowActionPrototype vControlflowActionPrototype)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _controlflowActionPrototypeList.size()) {
            throw new IndexOutOfBoundsException("setControlflowActionPrototype: Index value '" + index + "' not in range [0.." + (_controlflowActionPrototypeList.size() - 1) + "]");
        }
        _controlflowActionPrototypeList.set(index, vControlflowActionPrototype);
    }

    /**
     * Copies the array into the action prototype list.
     */
    public void setControlflowActionPrototype(final ControlflowActionPrototype[] vControlflowActionPrototypeArray) {
        //-- copy array
        _controlflowActionPrototypeList.clear();
        for (int i = 0; i < vControlflowActionPrototypeArray.length; i++) {
                _controlflowActionPrototypeList.add(vControlflowActionPrototypeArray[i]);
        }
    }

    /**
     * Copies the given list's action prototypes.
     */
    public void setControlflowActionPrototype(final java.util.List<ControlflowActionPrototype> vControlflowActionPrototypeList) {
        // copy list
        this._controlflowActionPrototypeList.clear();
        this._controlflowActionPrototypeList.addAll(vControlflowActionPrototypeList);
    }

    /**
     * Shares the caller's list as the action prototype list.
     */
    public void setControlflowActionPrototypeAsReference(final java.util.List<ControlflowActionPrototype> controlflowActionPrototypeList) {
        this._controlflowActionPrototypeList = controlflowActionPrototypeList;
    }

    /**
     * Indexed replace in the control-flow rule list.
     */
    public void setControlflowRule(
            final int index,
            final ControlflowRule vControlflowRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _controlflowRuleList.size()) {
            throw new IndexOutOfBoundsException("setControlflowRule: Index value '" + index + "' not in range [0.." + (_controlflowRuleList.size() - 1) + "]");
        }
        _controlflowRuleList.set(index, vControlflowRule);
    }

    /**
     * Copies the array into the control-flow rule list.
     */
    public void setControlflowRule(final ControlflowRule[] vControlflowRuleArray) {
        //-- copy array
        _controlflowRuleList.clear();
        for (int i = 0; i < vControlflowRuleArray.length; i++) {
                _controlflowRuleList.add(vControlflowRuleArray[i]);
        }
    }

    /**
     * Copies the given list's control-flow rules.
     */
    public void setControlflowRule(final java.util.List<ControlflowRule> vControlflowRuleList) {
        // copy list
        this._controlflowRuleList.clear();
        this._controlflowRuleList.addAll(vControlflowRuleList);
    }

    /**
     * Shares the caller's list as the control-flow rule list.
     */
    public void setControlflowRuleAsReference(final java.util.List<ControlflowRule> controlflowRuleList) {
        this._controlflowRuleList = controlflowRuleList;
    }

    /**
     * Indexed replace in the transition list.
     */
    public void setControlflowTransition(
            final int index,
            final ControlflowTransition vControlflowTransition)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _controlflowTransitionList.size()) {
            throw new IndexOutOfBoundsException("setControlflowTransition: Index value '" + index + "' not in range [0.." + (_controlflowTransitionList.size() - 1) + "]");
        }
        _controlflowTransitionList.set(index, vControlflowTransition);
    }

    /**
     * Copies the array into the transition list.
     */
    public void setControlflowTransition(final ControlflowTransition[] vControlflowTransitionArray) {
        //-- copy array
        _controlflowTransitionList.clear();
        for (int i = 0; i < vControlflowTransitionArray.length; i++) {
                _controlflowTransitionList.add(vControlflowTransitionArray[i]);
        }
    }

    /**
     * Copies the given list's transitions.
     */
    public void setControlflowTransition(final java.util.List<ControlflowTransition> vControlflowTransitionList) {
        // copy list
        this._controlflowTransitionList.clear();
        this._controlflowTransitionList.addAll(vControlflowTransitionList);
    }

    /**
     * Shares the caller's list as the transition list.
     */
    public void setControlflowTransitionAsReference(final java.util.List<ControlflowTransition> controlflowTransitionList) {
        this._controlflowTransitionList = controlflowTransitionList;
    }

    /**
     * Indexed replace in the custom-description list.
     */
    public void setCustomDescriptionRule(
            final int index,
            final CustomDescriptionRule vCustomDescriptionRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _customDescriptionRuleList.size()) {
            throw new IndexOutOfBoundsException("setCustomDescriptionRule: Index value '" + index + "' not in range [0.." + (_customDescriptionRuleList.size() - 1) + "]");
        }
        _customDescriptionRuleList.set(index, vCustomDescriptionRule);
    }

    /**
     * Copies the array into the custom-description list.
     */
    public void setCustomDescriptionRule(final CustomDescriptionRule[] vCustomDescriptionRuleArray) {
        //-- copy array
        _customDescriptionRuleList.clear();
        for (int i = 0; i < vCustomDescriptionRuleArray.length; i++) {
                _customDescriptionRuleList.add(vCustomDescriptionRuleArray[i]);
        }
    }

    /**
     * Copies the given list's custom-description rules.
     */
    public void setCustomDescriptionRule(final java.util.List<CustomDescriptionRule> vCustomDescriptionRuleList) {
        // copy list
        this._customDescriptionRuleList.clear();
        this._customDescriptionRuleList.addAll(vCustomDescriptionRuleList);
    }

    /**
     * Shares the caller's list as the custom-description list.
     */
    public void setCustomDescriptionRuleAsReference(final java.util.List<CustomDescriptionRule> customDescriptionRuleList) {
        this._customDescriptionRuleList = customDescriptionRuleList;
    }

    /**
     * Indexed replace in the cleanse list.
     */
    public void setDataflowCleanseRule(
            final int index,
            final DataflowCleanseRule vDataflowCleanseRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowCleanseRuleList.size()) {
            throw new IndexOutOfBoundsException("setDataflowCleanseRule: Index value '" + index + "' not in range [0.." + (_dataflowCleanseRuleList.size() - 1) + "]");
        }
        _dataflowCleanseRuleList.set(index, vDataflowCleanseRule);
    }

    /**
     * Copies the array into the cleanse list.
     */
    public void setDataflowCleanseRule(final DataflowCleanseRule[] vDataflowCleanseRuleArray) {
        //-- copy array
        _dataflowCleanseRuleList.clear();
        for (int i = 0; i < vDataflowCleanseRuleArray.length; i++) {
                _dataflowCleanseRuleList.add(vDataflowCleanseRuleArray[i]);
        }
    }

    /**
     * Copies the given list's cleanse rules.
     */
    public void setDataflowCleanseRule(final java.util.List<DataflowCleanseRule> vDataflowCleanseRuleList) {
        // copy list
        this._dataflowCleanseRuleList.clear();
        this._dataflowCleanseRuleList.addAll(vDataflowCleanseRuleList);
    }

    /**
     * Shares the caller's list as the cleanse list.
     */
    public void setDataflowCleanseRuleAsReference(final java.util.List<DataflowCleanseRule> dataflowCleanseRuleList) {
        this._dataflowCleanseRuleList = dataflowCleanseRuleList;
    }

    /**
     * Indexed replace in the entry-point list.
     */
    public void setDataflowEntryPointRule(
            final int index,
            final DataflowEntryPointRule vDataflowEntryPointRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowEntryPointRuleList.size()) {
            throw new IndexOutOfBoundsException("setDataflowEntryPointRule: Index value '" + index + "' not in range [0.." + (_dataflowEntryPointRuleList.size() - 1) + "]");
        }
        _dataflowEntryPointRuleList.set(index, vDataflowEntryPointRule);
    }

    /**
     * Copies the array into the entry-point list.
     */
    public void setDataflowEntryPointRule(final DataflowEntryPointRule[] vDataflowEntryPointRuleArray) {
        //-- copy array
        _dataflowEntryPointRuleList.clear();
        for (int i = 0; i < vDataflowEntryPointRuleArray.length; i++) {
                _dataflowEntryPointRuleList.add(vDataflowEntryPointRuleArray[i]);
        }
    }

    /**
     * Copies the given list's entry-point rules.
     */
    public void setDataflowEntryPointRule(final java.util.List<DataflowEntryPointRule> vDataflowEntryPointRuleList) {
        // copy list
        this._dataflowEntryPointRuleList.clear();
        this._dataflowEntryPointRuleList.addAll(vDataflowEntryPointRuleList);
    }

    /**
     * Shares the caller's list as the entry-point list.
     */
    public void setDataflowEntryPointRuleAsReference(final java.util.List<DataflowEntryPointRule> dataflowEntryPointRuleList) {
        this._dataflowEntryPointRuleList = dataflowEntryPointRuleList;
    }

    /**
     * Indexed replace in the passthrough list.
     */
    public void setDataflowPassthroughRule(
            final int index,
            final DataflowPassthroughRule vDataflowPassthroughRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowPassthroughRuleList.size()) {
            throw new IndexOutOfBoundsException("setDataflowPassthroughRule: Index value '" + index + "' not in range [0.." + (_dataflowPassthroughRuleList.size() - 1) + "]");
        }
        _dataflowPassthroughRuleList.set(index, vDataflowPassthroughRule);
    }

    /**
     * Copies the array into the passthrough list.
     */
    public void setDataflowPassthroughRule(final DataflowPassthroughRule[] vDataflowPassthroughRuleArray) {
        //-- copy array
        _dataflowPassthroughRuleList.clear();
        for (int i = 0; i < vDataflowPassthroughRuleArray.length; i++) {
                _dataflowPassthroughRuleList.add(vDataflowPassthroughRuleArray[i]);
        }
    }

    /**
     * Copies the given list's passthrough rules.
     */
    public void setDataflowPassthroughRule(final java.util.List<DataflowPassthroughRule> vDataflowPassthroughRuleList) {
        // copy list
        this._dataflowPassthroughRuleList.clear();
        this._dataflowPassthroughRuleList.addAll(vDataflowPassthroughRuleList);
    }

    /**
     * Shares the caller's list as the passthrough list.
     */
    public void setDataflowPassthroughRuleAsReference(final java.util.List<DataflowPassthroughRule> dataflowPassthroughRuleList) {
        this._dataflowPassthroughRuleList = dataflowPassthroughRuleList;
    }

    /**
     * Indexed replace in the sink list.
     */
    public void setDataflowSinkRule(
            final int index,
            final DataflowSinkRule vDataflowSinkRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowSinkRuleList.size()) {
            throw new IndexOutOfBoundsException("setDataflowSinkRule: Index value '" + index + "' not in range [0.." + (_dataflowSinkRuleList.size() - 1) + "]");
        }
        _dataflowSinkRuleList.set(index, vDataflowSinkRule);
    }

    /**
     * Copies the array into the sink list.
     */
    public void setDataflowSinkRule(final DataflowSinkRule[] vDataflowSinkRuleArray) {
        //-- copy array
        _dataflowSinkRuleList.clear();
        for (int i = 0; i < vDataflowSinkRuleArray.length; i++) {
                _dataflowSinkRuleList.add(vDataflowSinkRuleArray[i]);
        }
    }

    /**
     * Copies the given list's sink rules.
     */
    public void setDataflowSinkRule(final java.util.List<DataflowSinkRule> vDataflowSinkRuleList) {
        // copy list
        this._dataflowSinkRuleList.clear();
        this._dataflowSinkRuleList.addAll(vDataflowSinkRuleList);
    }

    /**
     * Shares the caller's list as the sink list.
     */
    public void setDataflowSinkRuleAsReference(final java.util.List<DataflowSinkRule> dataflowSinkRuleList) {
        this._dataflowSinkRuleList = dataflowSinkRuleList;
    }

    /**
     * Indexed replace in the source list.
     */
    public void setDataflowSourceRule(
            final int index,
            final DataflowSourceRule vDataflowSourceRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _dataflowSourceRuleList.size()) {
            throw new IndexOutOfBoundsException("setDataflowSourceRule: Index value '" + index + "' not in range [0.." + (_dataflowSourceRuleList.size() - 1) + "]");
        }
        _dataflowSourceRuleList.set(index, vDataflowSourceRule);
    }

    /**
     * Copies the array into the source list.
     */
    public void setDataflowSourceRule(final DataflowSourceRule[] vDataflowSourceRuleArray) {
        //-- copy array
        _dataflowSourceRuleList.clear();
        for (int i = 0; i < vDataflowSourceRuleArray.length; i++) {
                _dataflowSourceRuleList.add(vDataflowSourceRuleArray[i]);
        }
    }

    /**
     * Copies the given list's source rules.
     */
    public void setDataflowSourceRule(final java.util.List<DataflowSourceRule> vDataflowSourceRuleList) {
        // copy list
        this._dataflowSourceRuleList.clear();
        this._dataflowSourceRuleList.addAll(vDataflowSourceRuleList);
    }

    /**
     * Shares the caller's list as the source list.
     */
    public void setDataflowSourceRuleAsReference(final java.util.List<DataflowSourceRule> dataflowSourceRuleList) {
        this._dataflowSourceRuleList = dataflowSourceRuleList;
    }

    /**
     * Indexed replace in the deprecation list.
     */
    public void setDeprecationRule(
            final int index,
            final DeprecationRule vDeprecationRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _deprecationRuleList.size()) {
            throw new IndexOutOfBoundsException("setDeprecationRule: Index value '" + index + "' not in range [0.." + (_deprecationRuleList.size() - 1) + "]");
        }
        _deprecationRuleList.set(index, vDeprecationRule);
    }

    /**
     * Copies the array into the deprecation list.
     */
    public void setDeprecationRule(final DeprecationRule[] vDeprecationRuleArray) {
        //-- copy array
        _deprecationRuleList.clear();
        for (int i = 0; i < vDeprecationRuleArray.length; i++) {
                _deprecationRuleList.add(vDeprecationRuleArray[i]);
        }
    }

    /**
     * Copies the given list's deprecation rules.
     */
    public void setDeprecationRule(final java.util.List<DeprecationRule> vDeprecationRuleList) {
        // copy list
        this._deprecationRuleList.clear();
        this._deprecationRuleList.addAll(vDeprecationRuleList);
    }

    /**
     * Shares the caller's list as the deprecation list.
     */
    public void setDeprecationRuleAsReference(final java.util.List<DeprecationRule> deprecationRuleList) {
        this._deprecationRuleList = deprecationRuleList;
    }

    /**
     * Indexed replace in the global-class list.
     */
    public void setGlobalClassRule(
            final int index,
            final GlobalClassRule vGlobalClassRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _globalClassRuleList.size()) {
            throw new IndexOutOfBoundsException("setGlobalClassRule: Index value '" + index + "' not in range [0.." + (_globalClassRuleList.size() - 1) + "]");
        }
        _globalClassRuleList.set(index, vGlobalClassRule);
    }

    /**
     * Copies the array into the global-class list.
     */
    public void setGlobalClassRule(final GlobalClassRule[] vGlobalClassRuleArray) {
        //-- copy array
        _globalClassRuleList.clear();
        for (int i = 0; i < vGlobalClassRuleArray.length; i++) {
                _globalClassRuleList.add(vGlobalClassRuleArray[i]);
        }
    }

    /**
     * Copies the given list's global-class rules.
     */
    public void setGlobalClassRule(final java.util.List<GlobalClassRule> vGlobalClassRuleList) {
        // copy list
        this._globalClassRuleList.clear();
        this._globalClassRuleList.addAll(vGlobalClassRuleList);
    }

    /**
     * Shares the caller's list as the global-class list.
     */
    public void setGlobalClassRuleAsReference(final java.util.List<GlobalClassRule> globalClassRuleList) {
        this._globalClassRuleList = globalClassRuleList;
    }

    /**
     * Indexed replace in the global-field list.
     */
    public void setGlobalFieldRule(
            final int index,
            final GlobalFieldRule vGlobalFieldRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _globalFieldRuleList.size()) {
            throw new IndexOutOfBoundsException("setGlobalFieldRule: Index value '" + index + "' not in range [0.." + (_globalFieldRuleList.size() - 1) + "]");
        }
        _globalFieldRuleList.set(index, vGlobalFieldRule);
    }

    /**
     * Copies the array into the global-field list.
     */
    public void setGlobalFieldRule(final GlobalFieldRule[] vGlobalFieldRuleArray) {
        //-- copy array
        _globalFieldRuleList.clear();
        for (int i = 0; i < vGlobalFieldRuleArray.length; i++) {
                _globalFieldRuleList.add(vGlobalFieldRuleArray[i]);
        }
    }

    /**
     * Copies the given list's global-field rules.
     */
    public void setGlobalFieldRule(final java.util.List<GlobalFieldRule> vGlobalFieldRuleList) {
        // copy list
        this._globalFieldRuleList.clear();
        this._globalFieldRuleList.addAll(vGlobalFieldRuleList);
    }

    /**
     * Shares the caller's list as the global-field list.
     */
    public void setGlobalFieldRuleAsReference(final java.util.List<GlobalFieldRule> globalFieldRuleList) {
        this._globalFieldRuleList = globalFieldRuleList;
    }

    /**
     * Indexed replace in the input-set list.
     */
    public void setInputSetRule(
            final int index,
            final InputSetRule vInputSetRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _inputSetRuleList.size()) {
            throw new IndexOutOfBoundsException("setInputSetRule: Index value '" + index + "' not in range [0.." + (_inputSetRuleList.size() - 1) + "]");
        }
        _inputSetRuleList.set(index, vInputSetRule);
    }

    /**
     * Copies the array into the input-set list.
     */
    public void setInputSetRule(final InputSetRule[] vInputSetRuleArray) {
        //-- copy array
        _inputSetRuleList.clear();
        for (int i = 0; i < vInputSetRuleArray.length; i++) {
                _inputSetRuleList.add(vInputSetRuleArray[i]);
        }
    }

    /**
     * Copies the given list's input-set rules.
     */
    public void setInputSetRule(final java.util.List<InputSetRule> vInputSetRuleList) {
        // copy list
        this._inputSetRuleList.clear();
        this._inputSetRuleList.addAll(vInputSetRuleList);
    }

    /**
     * Shares the caller's list as the input-set list.
     */
    public void setInputSetRuleAsReference(final java.util.List<InputSetRule> inputSetRuleList) {
        this._inputSetRuleList = inputSetRuleList;
    }

    /**
     * Indexed replace in the internal-rule list.
     */
    public void setInternalRule(
            final int index,
            final InternalRule vInternalRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _internalRuleList.size()) {
            throw new IndexOutOfBoundsException("setInternalRule: Index value '" + index + "' not in range [0.." + (_internalRuleList.size() - 1) + "]");
        }
        _internalRuleList.set(index, vInternalRule);
    }

    /**
     * Copies the array into the internal-rule list.
     */
    public void setInternalRule(final InternalRule[] vInternalRuleArray) {
        //-- copy array
        _internalRuleList.clear();
        for (int i = 0; i < vInternalRuleArray.length; i++) {
                _internalRuleList.add(vInternalRuleArray[i]);
        }
    }

    /**
     * Copies the given list's internal rules.
     */
    public void setInternalRule(final java.util.List<InternalRule> vInternalRuleList) {
        // copy list
        this._internalRuleList.clear();
        this._internalRuleList.addAll(vInternalRuleList);
    }

    /**
     * Shares the caller's list as the internal-rule list.
     */
    public void setInternalRuleAsReference(final java.util.List<InternalRule> internalRuleList) {
        this._internalRuleList = internalRuleList;
    }

    /**
     * Indexed replace in the map-rule list.
     */
    public void setMapRule(
            final int index,
            final MapRule vMapRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _mapRuleList.size()) {
            throw new IndexOutOfBoundsException("setMapRule: Index value '" + index + "' not in range [0.." + (_mapRuleList.size() - 1) + "]");
        }
        _mapRuleList.set(index, vMapRule);
    }

    /**
     * Copies the array into the map-rule list.
     */
    public void setMapRule(final MapRule[] vMapRuleArray) {
        //-- copy array
        _mapRuleList.clear();
        for (int i = 0; i < vMapRuleArray.length; i++) {
                _mapRuleList.add(vMapRuleArray[i]);
        }
    }

    /**
     * Copies the given list's map rules.
     */
    public void setMapRule(final java.util.List<MapRule> vMapRuleList) {
        // copy list
        this._mapRuleList.clear();
        this._mapRuleList.addAll(vMapRuleList);
    }

    /**
     * Shares the caller's list as the map-rule list.
     */
    public void setMapRuleAsReference(final java.util.List<MapRule> mapRuleList) {
        this._mapRuleList = mapRuleList;
    }

    /**
     * Indexed replace in the non-returning list.
     */
    public void setNonReturningRule(
            final int index,
            final NonReturningRule vNonReturningRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _nonReturningRuleList.size()) {
            throw new IndexOutOfBoundsException("setNonReturningRule: Index value '" + index + "' not in range [0.." + (_nonReturningRuleList.size() - 1) + "]");
        }
        _nonReturningRuleList.set(index, vNonReturningRule);
    }

    /**
     * Copies the array into the non-returning list.
     */
    public void setNonReturningRule(final NonReturningRule[] vNonReturningRuleArray) {
        //-- copy array
        _nonReturningRuleList.clear();
        for (int i = 0; i < vNonReturningRuleArray.length; i++) {
                _nonReturningRuleList.add(vNonReturningRuleArray[i]);
        }
    }

    /**
     * Copies the given list's non-returning rules.
     */
    public void setNonReturningRule(final java.util.List<NonReturningRule> vNonReturningRuleList) {
        // copy list
        this._nonReturningRuleList.clear();
        this._nonReturningRuleList.addAll(vNonReturningRuleList);
    }

    /**
     * Shares the caller's list as the non-returning list.
     */
    public void setNonReturningRuleAsReference(final java.util.List<NonReturningRule> nonReturningRuleList) {
        this._nonReturningRuleList = nonReturningRuleList;
    }

    /**
     * Indexed replace in the result-filter list.
     */
    public void setResultFilterRule(
            final int index,
            final ResultFilterRule vResultFilterRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _resultFilterRuleList.size()) {
            throw new IndexOutOfBoundsException("setResultFilterRule: Index value '" + index + "' not in range [0.." + (_resultFilterRuleList.size() - 1) + "]");
        }
        _resultFilterRuleList.set(index, vResultFilterRule);
    }

    /**
     * Copies the array into the result-filter list.
     */
    public void setResultFilterRule(final ResultFilterRule[] vResultFilterRuleArray) {
        //-- copy array
        _resultFilterRuleList.clear();
        for (int i = 0; i < vResultFilterRuleArray.length; i++) {
                _resultFilterRuleList.add(vResultFilterRuleArray[i]);
        }
    }

    /**
     * Copies the given list's result-filter rules.
     */
    public void setResultFilterRule(final java.util.List<ResultFilterRule> vResultFilterRuleList) {
        // copy list
        this._resultFilterRuleList.clear();
        this._resultFilterRuleList.addAll(vResultFilterRuleList);
    }

    /**
     * Shares the caller's list as the result-filter list.
     */
    public void setResultFilterRuleAsReference(final java.util.List<ResultFilterRule> resultFilterRuleList) {
        this._resultFilterRuleList = resultFilterRuleList;
    }

    /**
     * Indexed replace in the scripted call-graph list.
     */
    public void setScriptedCallGraphRule(
            final int index,
            final ScriptedCallGraphRule vScriptedCallGraphRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _scriptedCallGraphRuleList.size()) {
            throw new IndexOutOfBoundsException("setScriptedCallGraphRule: Index value '" + index + "' not in range [0.." + (_scriptedCallGraphRuleList.size() - 1) + "]");
        }
        _scriptedCallGraphRuleList.set(index, vScriptedCallGraphRule);
    }

    /**
     * Copies the array into the scripted call-graph list.
     */
    public void setScriptedCallGraphRule(final ScriptedCallGraphRule[] vScriptedCallGraphRuleArray) {
        //-- copy array
        _scriptedCallGraphRuleList.clear();
        for (int i = 0; i < vScriptedCallGraphRuleArray.length; i++) {
                _scriptedCallGraphRuleList.add(vScriptedCallGraphRuleArray[i]);
        }
    }

    /**
     * Copies the given list's scripted call-graph rules.
     */
    public void setScriptedCallGraphRule(final java.util.List<ScriptedCallGraphRule> vScriptedCallGraphRuleList) {
        // copy list
        this._scriptedCallGraphRuleList.clear();
        this._scriptedCallGraphRuleList.addAll(vScriptedCallGraphRuleList);
    }

    /**
     * Shares the caller's list as the scripted call-graph list.
     */
    public void setScriptedCallGraphRuleAsReference(final java.util.List<ScriptedCallGraphRule> scriptedCallGraphRuleList) {
        this._scriptedCallGraphRuleList = scriptedCallGraphRuleList;
    }

    /**
     * Indexed replace in the semantic list.
     */
    public void setSemanticRule(
            final int index,
            final SemanticRule vSemanticRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _semanticRuleList.size()) {
            throw new IndexOutOfBoundsException("setSemanticRule: Index value '" + index + "' not in range [0.." + (_semanticRuleList.size() - 1) + "]");
        }
        _semanticRuleList.set(index, vSemanticRule);
    }

    /**
     * Copies the array into the semantic list.
     */
    public void setSemanticRule(final SemanticRule[] vSemanticRuleArray) {
        //-- copy array
        _semanticRuleList.clear();
        for (int i = 0; i < vSemanticRuleArray.length; i++) {
                _semanticRuleList.add(vSemanticRuleArray[i]);
        }
    }

    /**
     * Copies the given list's semantic rules.
     */
    public void setSemanticRule(final java.util.List<SemanticRule> vSemanticRuleList) {
        // copy list
        this._semanticRuleList.clear();
        this._semanticRuleList.addAll(vSemanticRuleList);
    }

    /**
     * Shares the caller's list as the semantic list.
     */
    public void setSemanticRuleAsReference(final java.util.List<SemanticRule> semanticRuleList) {
        this._semanticRuleList = semanticRuleList;
    }

    /**
     * Indexed replace in the statistical list.
     */
    public void setStatisticalRule(
            final int index,
            final StatisticalRule vStatisticalRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _statisticalRuleList.size()) {
            throw new IndexOutOfBoundsException("setStatisticalRule: Index value '" + index + "' not in range [0.." + (_statisticalRuleList.size() - 1) + "]");
        }
        _statisticalRuleList.set(index, vStatisticalRule);
    }

    /**
     * Copies the array into the statistical list.
     */
    public void setStatisticalRule(final StatisticalRule[] vStatisticalRuleArray) {
        //-- copy array
        _statisticalRuleList.clear();
        for (int i = 0; i < vStatisticalRuleArray.length; i++) {
                _statisticalRuleList.add(vStatisticalRuleArray[i]);
        }
    }

    /**
     * Copies the given list's statistical rules.
     */
    public void setStatisticalRule(final java.util.List<StatisticalRule> vStatisticalRuleList) {
        // copy list
        this._statisticalRuleList.clear();
        this._statisticalRuleList.addAll(vStatisticalRuleList);
    }

    /**
     * Shares the caller's list as the statistical list.
     */
    public void setStatisticalRuleAsReference(final java.util.List<StatisticalRule> statisticalRuleList) {
        this._statisticalRuleList = statisticalRuleList;
    }

    /**
     * Indexed replace in the string-length list.
     */
    public void setStringLengthRule(
            final int index,
            final StringLengthRule vStringLengthRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _stringLengthRuleList.size()) {
            throw new IndexOutOfBoundsException("setStringLengthRule: Index value '" + index + "' not in range [0.." + (_stringLengthRuleList.size() - 1) + "]");
        }
        _stringLengthRuleList.set(index, vStringLengthRule);
    }

    /**
     * Copies the array into the string-length list.
     */
    public void setStringLengthRule(final StringLengthRule[] vStringLengthRuleArray) {
        //-- copy array
        _stringLengthRuleList.clear();
        for (int i = 0; i < vStringLengthRuleArray.length; i++) {
                _stringLengthRuleList.add(vStringLengthRuleArray[i]);
        }
    }

    /**
     * Copies the given list's string-length rules.
     */
    public void setStringLengthRule(final java.util.List<StringLengthRule> vStringLengthRuleList) {
        // copy list
        this._stringLengthRuleList.clear();
        this._stringLengthRuleList.addAll(vStringLengthRuleList);
    }

    /**
     * Shares the caller's list as the string-length list.
     */
    public void setStringLengthRuleAsReference(final java.util.List<StringLengthRule> stringLengthRuleList) {
        this._stringLengthRuleList = stringLengthRuleList;
    }

    /**
     * Indexed replace in the structural list.
     */
    public void setStructuralRule(
            final int index,
            final StructuralRule vStructuralRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _structuralRuleList.size()) {
            throw new IndexOutOfBoundsException("setStructuralRule: Index value '" + index + "' not in range [0.." + (_structuralRuleList.size() - 1) + "]");
        }
        _structuralRuleList.set(index, vStructuralRule);
    }

    /**
     * Copies the array into the structural list.
     */
    public void setStructuralRule(final StructuralRule[] vStructuralRuleArray) {
        //-- copy array
        _structuralRuleList.clear();
        for (int i = 0; i < vStructuralRuleArray.length; i++) {
                _structuralRuleList.add(vStructuralRuleArray[i]);
        }
    }

    /**
     * Copies the given list's structural rules.
     */
    public void setStructuralRule(final java.util.List<StructuralRule> vStructuralRuleList) {
        // copy list
        this._structuralRuleList.clear();
        this._structuralRuleList.addAll(vStructuralRuleList);
    }

    /**
     * Shares the caller's list as the structural list.
     */
    public void setStructuralRuleAsReference(final java.util.List<StructuralRule> structuralRuleList) {
        this._structuralRuleList = structuralRuleList;
    }

    /**
     * Indexed replace in the suppression list.
     */
    public void setSuppressionRule(
            final int index,
            final SuppressionRule vSuppressionRule)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _suppressionRuleList.size()) {
            throw new IndexOutOfBoundsException("setSuppressionRule: Index value '" + index + "' not in range [0.." + (_suppressionRuleList.size() - 1) + "]");
        }
        _suppressionRuleList.set(index, vSuppressionRule);
    }

    /**
     * Copies the array into the suppression list; an empty array simply leaves it empty.
     */
    public void setSuppressionRule(final SuppressionRule[] vSuppressionRuleArray) {
        //-- copy array
        _suppressionRuleList.clear();
        for (int i = 0; i < vSuppressionRuleArray.length; i++) {
                _suppressionRuleList.add(vSuppressionRuleArray[i]);
        }
    }

    /**
     * Copies the given list's suppression rules; an empty argument leaves this list empty.
     */
    public void setSuppressionRule(final java.util.List<SuppressionRule> vSuppressionRuleList) {
        // copy list
        this._suppressionRuleList.clear();
        this._suppressionRuleList.addAll(vSuppressionRuleList);
    }

    /**
     * Shares the caller's list as the suppression list, the last kind that can be adopted by
     * reference.
     */
    public void setSuppressionRuleAsReference(final java.util.List<SuppressionRule> suppressionRuleList) {
        this._suppressionRuleList = suppressionRuleList;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is null or if any
     * SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this object is an
     * invalid instance according to the schema
     * @return the unmarshaled com.renriza.io.rule.RuleDefinitions
     */
    public static com.renriza.io.rule.RuleDefinitions unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Static, so it needs no existing instance: Castor builds a new object of this class from
        // the reader's XML, and the cast narrows Unmarshaller's Object result to this type.
        return (com.renriza.io.rule.RuleDefinitions) org.exolab.castor.xml.Unmarshaller.unmarshal(com.renriza.io.rule.RuleDefinitions.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this object is an
     * invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Creates a new Validator on each call, so separate validations share no validator state;
        // any problem surfaces as the ValidationException that isValid turns into false.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
