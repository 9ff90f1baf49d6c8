/*
 * Collects string constants for the FVDL XML format: type values for analyzers, events, statements
 * and facts, names of vulnerability metadata fields, and element names for the document's sections
 * and pools. Fields declared in an interface are implicitly public, static and final. Each value
 * here is therefore a compile-time constant that is inlined into the classes using it, so changing
 * a value means recompiling those classes.
 */
package com.renriza.xml;

/**
 * An interface which holds some constants used throughout the
 * FVDL.
 */

public interface FVDLConstants
{
    public static final String FORTIFY_LOC_TYPE            = "Fortify";
    public static final String LOC_LOC_TYPE                = "Line Count";
    public static final String URL_EXTERNAL_ENTRY_TYPE     = "URL";
    /**
     * Analyzer type values are all lowercase, unlike the capitalized event types below.
     */
    public static final String DATAFLOW_ANALZYER_TYPE      = "dataflow";
    public static final String CONTROLFLOW_ANALZYER_TYPE   = "controlflow";
    public static final String STRUCTURAL_ANALZYER_TYPE    = "structural";
    public static final String CONFIGURATION_ANALZYER_TYPE = "configuration";

    public static final String SEMANTIC_ANALZYER_TYPE      = "semantic";
    public static final String FINDBUGS_ANALZYER_TYPE      = "findbugs";
    public static final String PENTEST_ANALZYER_TYPE       = "pentest";

    /**
     * These are the same strings as COVERAGE_SOURCE and COVERAGE_SINK, so a bare value cannot tell
     * an event type from a coverage element.
     */
    public static final String SOURCE_EVENT_TYPE           = "Source";
    public static final String SINK_EVENT_TYPE             = "Sink";

    public static final String ASSIGNMENT_STATEMENT_TYPE   = "assignment";
    public static final String RETURN_STATEMENT_TYPE       = "return";

    /**
     * Fact type values mix styles: some contain spaces, while others are single camel-case words
     * such as StackLineLocation.
     */
    public static final String METHOD_VALUE_INDEX_FACT_TYPE = "Method Value Index";
    public static final String METHOD_ARG_INDEX_FACT_TYPE   = "Method Arg Index";
    public static final String RETURN_VALUES_FACT_TYPE      = "return values";

    public static final String VALIDATION_ROUTINE_FACT_TYPE = "validation routine";

    /**
     * TRIGGER_TYPE sits among the fact types but has no _FACT_TYPE suffix.
     */
    public static final String TRIGGER_TYPE                = "Trigger";
    public static final String CALL_FACT_TYPE              = "Call";
    public static final String STACKLINE_FACT_TYPE         = "StackLineLocation";
    public static final String STACKLINENUM_FACT_TYPE      = "StackLineNumber";
    public static final String DOMAIN_TYPE_FACT_TYPE       = "DomainType";
    public static final String TAINT_FLAGS_FACT_TYPE       = "TaintFlags";

    //Coverage Element Constants
    public static final String COVERAGE_SINK = "Sink";
    public static final String COVERAGE_SOURCE = "Source";


    public static final String VALUE   = "Value";
    public static final String LABEL   = "Label";

    /**
     * These four fields break the upper-case naming pattern, but they are constants all the same.
     */
    public static final String audience = "audience";
    public static final String primaryAudience =  "PrimaryAudience";
    public static final String packageType = "package";
    public static final String inputType = "inputsource";

    //VC Constants
    public static final String remediation = "RemediationEffort";
    public static final String impact = "Impact";
    public static final String probability = "Probability";
    public static final String likelihood = "Likelihood";
    public static final String accuracy = "Accuracy";

    //Node Types
    public static final String FVDL = "FVDL";
    public static final String BUILD = "Build";
    public static final String VULNERABILITIES = "Vulnerabilities";
    public static final String VULNERABILITY = "Vulnerability";
    public static final String RUNTIME_FVDL = "RuntimeFVDL";
    public static final String DESCRIPTION = "Description";
    public static final String SNIPPETS = "Snippets";
    public static final String PROGRAM_DATA = "ProgramData";
    public static final String SOURCES="Sources";
    public static final String DESCRIPTIONS="Descriptions";

    public static final String RUNS = "Runs";
    public static final String RUN = "Run";
    public static final String RUNTIME_CONFIGURATION = "RuntimeConfiguration";
    public static final String RUNTIME_CONFIGURATIONS = "RuntimeConfigurations";
    /**
     * POOL is the bare name, and each pool element below adds a prefix to it, as in ContextPool.
     */
    public static final String POOL = "Pool";

    public static final String CONTEXT_POOL = "ContextPool";
    public static final String UNIFIED_NODE_POOL = "UnifiedNodePool";
    public static final String COVERAGE = "Coverage";
    public static final String PROGRAM_POINT = "ProgramPoint";
    public static final String ENGINE_DATA = "EngineData";
    public static final String DATAFLOW_POOL = "DataflowPool";
    public static final String UNIFIED_TRACE_POOL = "UnifiedTracePool";
    public static final String UNIFIED_INDUCTION_POOL = "UnifiedInductionPool";
}
