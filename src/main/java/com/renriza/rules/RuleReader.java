package com.renriza.rules;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.FortifyCastorBase;
import com.renriza.io.XmlDocument;
import com.renriza.io.rule.Abstract;
import com.renriza.io.rule.CodeLibraries;
import com.renriza.io.rule.ControlflowStateStrings;
import com.renriza.io.rule.Coverage;
import com.renriza.io.rule.Description;
import com.renriza.io.rule.DescriptionTextElement;
import com.renriza.io.rule.Descriptions;
import com.renriza.io.rule.Explanation;
import com.renriza.io.rule.ExtendedCodeLibraries;
import com.renriza.io.rule.FunctionIdentifier;
import com.renriza.io.rule.LabelDefinitions;
import com.renriza.io.rule.Masks;
import com.renriza.io.rule.Recommendations;
import com.renriza.io.rule.References;
import com.renriza.io.rule.ResolutionLibraries;
import com.renriza.io.rule.ResolutionLibrary;
import com.renriza.io.rule.Rule;
import com.renriza.io.rule.RuleDefinitions;
import com.renriza.io.rule.RulePack;
import com.renriza.io.rule.Rules;
import com.renriza.io.rule.Script;
import com.renriza.io.rule.ScriptDefinition;
import com.renriza.io.rule.ScriptDefinitions;
import com.renriza.io.rule.ScriptDefinitionsChoice;
import com.renriza.io.rule.ScriptDefinitionsChoiceItem;
import com.renriza.io.rule.TaintFlagDeclarations;
import com.renriza.io.rule.TaintFlagDescriptions;
import com.renriza.io.rule.Tips;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.system.Version;

import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.XMLContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Converts an XML document in Fortify CastorBase rules format into internal objects.
 */
public class RuleReader {
    /**
     * The oldest version of the rules format this version of the scanner
     * supports.
     */
    private static final String SUPPORTED_VERSION = "3.2";

    /**
     * The package of rule classes, for reflection purposes
     */
    private static final String rulesPackage = Rule.class.getPackage().getName();

    /**
     * If the string ruleName names a Rule class (in the rulesPackage package)
     * then return the Class object for that type. If it names a class that is
     * not a Rule, do warn_internal and return null. If no such class exists,
     * return null.
     *
     * @param ruleName
     *            the name of the rule class
     *
     * @return the corresponding class object, or null
     */
    private static Class<? extends Rule> getClassForRule(String ruleName) {
        try {
            String className = rulesPackage + "." + ruleName;
            // The rule class is chosen from the element name alone, so a new rule element needs a
            // class of the same simple name in the Rule package.
            Class<?> cls = Class.forName(className);
            if (Rule.class.isAssignableFrom(cls)) {
                // The unchecked cast is backed by the isAssignableFrom check just above.
                return (Class<? extends Rule>) cls;
            } else {
                MessageManager.warn_internal("Rule type " + ruleName + " maps to non-rule type " + cls);
                return null;
            }
        } catch (ClassNotFoundException cfne) {
            // not a known rule type
        }

        // Reached for names with no matching class; the caller reports those as unexpected rule
        // elements.
        return null;
    }

    /**
     * The reader to the rule document to be parsed.
     */
    private final Reader in;

    /**
     * The name of the input file
     */
    private final String fileName;

    /**
     * The highest format version of rules that will be read
     */
    private final String versionNumber;

    /**
     * Constructor.
     * @param in the Reader from which to read
     * @param fileName the name of the file from which the rules are being read, or {@code null} if input is from
     * elsewhere.
     * @param versionNumber the version of the rules being parsed, as a string.
     */
    public RuleReader(Reader in, String fileName, String versionNumber) {
        this.in = in;
        // This is the highest rule format version accepted; elements marked newer are skipped, not
        // rejected.
        this.versionNumber = versionNumber;
        this.fileName = fileName;
    }

    /**
     * parse a document whose root is a RulePack or Rules element
     * @return a fully populated object model
     * @throws FortifyException
     * @throws UnsupportedVersionException
     *             if the rules version is not supported
     */
    public FortifyCastorBase parse() throws FortifyException, UnsupportedVersionException {

        XmlDocument xmlDoc = new XmlDocument(in, fileName);
        Document domDoc = xmlDoc.getDocument();
        // A null document means the XML could not be read; fileName is reported as "unspecified"
        // when none was given.
        if (domDoc == null) {
            throw new FortifyException(
                    new Message(Message.ERROR, MessageCodes.EXCEPTION_READING_RULE_PACK, fileName == null ? "unspecified" : fileName));
        }

        Element rootElement = domDoc.getDocumentElement();

        try {
            // The root decides the model type; any other root tag is treated as unreadable input
            // with the same message as a missing document.
            if ("RulePack".equals(rootElement.getTagName())) {
                return parseRulePack(rootElement);
            } else if ("Rules".equals(rootElement.getTagName())) {
                return parseRules(rootElement);
            } else {
                throw new FortifyException(
                        new Message(Message.ERROR, MessageCodes.EXCEPTION_READING_RULE_PACK, fileName == null ? "unspecified" : fileName));
            }
        } catch (MarshalException me) {
            handleMarshalException(me);
        } catch (java.text.ParseException pe) {
            // A date that cannot be parsed is reported as an unreadable file, keeping the parse
            // error as cause.
            throw new FortifyException(
                    new Message(Message.ERROR, MessageCodes.EXCEPTION_READING_RULE_PACK, fileName == null ? "unspecified" : fileName), pe);
        } catch (ValidationException ve) {
            handleValidationException(ve);
        }

        // Both handlers end by throwing, so this return is reached only if that stops being true.
        return null;
    }

    /**
     * Handle a MarshalException by converting it to a FortifyException and
     * throwing the FortifyException
     * @param me
     * @throws FortifyException This is always thrown!
     */
    private void handleMarshalException(MarshalException me) throws FortifyException {
        Throwable cause = me.getCause();
        if (cause instanceof ValidationException) {
            handleValidationException((ValidationException) cause);
        } else if (cause instanceof SAXException) {
            // (line xx column yy) etc.
            SAXException se = (SAXException) cause;
            Pattern linepat = Pattern.compile("Line : ([0-9]+)");
            Pattern colpat = Pattern.compile("Column : ([0-9]+)");
            String msg = se.getMessage();
            Matcher linem = linepat.matcher(msg);
            int line = -1;
            // The line number is found and removed before the column is searched, so the column
            // pattern only runs on what is left. For "Parsing Error : bad tag Line : 12 Column :
            // 5" the result is line 12, column 5 and the message "bad tag". A missing part stays
            // -1.
            if (linem.find()) {
                line = Integer.parseInt(linem.group(1));
                msg = linem.replaceAll("");
            }
            int col = -1;
            Matcher colm = colpat.matcher(msg);
            if (colm.find()) {
                col = Integer.parseInt(colm.group(1));
                msg = colm.replaceAll("");
            }

            // (?s) lets ".*" cross newlines, so the whole nested-exception text after the marker
            // is cut off, not just its first line.
            msg = msg.replaceAll("Parsing Error :", "").replaceAll("(?s)due to the following exception.*", "").trim();

            throw new FortifyException(
                    new Message(Message.ERROR, MessageCodes.RULE_LOAD_INVALID, fileName == null ? "unspecified" : fileName,
                            Integer.toString(line), Integer.toString(col), msg),
                    me);
        } else {
            throw new FortifyException(
                    new Message(Message.ERROR, MessageCodes.RULE_LOAD_FAILED, fileName == null ? "unspecified" : fileName,
                            me.toString()),
                    me);
        }
    }

    /**
     * Handle a ValidationException.
     * @param ve
     * @throws FortifyException This is always thrown!
     */
    private void handleValidationException(ValidationException ve) throws FortifyException {
        Pattern re = Pattern.compile("\\(whose xml name is '([A-Z0-9a-z]*)'\\) ");
        while (ve != null) {
            // Recurse into a nested ValidationException first, so the innermost cause is the one
            // reported. Every path here ends in a throw, so only the first problem in the chain
            // reaches the user.
            if (ve.getCause() instanceof ValidationException) {
                handleValidationException((ValidationException) ve.getCause());
            } else {
                String msg = ve.getMessage();
                String loc = "unknown location";
                if (ve.getLocation() != null) {
                    loc = ve.getLocation().toString().replaceAll("XPATH: ", "");
                }
                Matcher m = re.matcher(msg);
                if (m.find()) {
                    String xmlname = m.group(1);
                    // Maps the XML name to the generated field name so it can be swapped back in
                    // the message. For example, xml name "RuleID" gives field "_ruleID": the
                    // "(whose xml name is 'RuleID') " fragment is cut out and every "_ruleID" in
                    // the message becomes "RuleID".
                    String fieldname = "_" + xmlname.substring(0, 1).toLowerCase() + xmlname.substring(1);
                    msg = m.replaceAll("");
                    msg = msg.replaceAll(fieldname, xmlname);
                }
                throw new FortifyException(new Message(Message.ERROR, MessageCodes.RULE_LOAD_INVALID_XPATH,
                        fileName == null ? "unspecified" : fileName, loc, msg), ve);
            }
            ve = ve.getNext();
        }
    }

    /**
     * parse a top-level Rules element
     * @param rulesElement the parsed XML of the rules element
     * @return a fully populated object model
     * @throws MarshalException
     * @throws ValidationException
     * @throws UnsupportedVersionException
     *             if the rules version is not supported
     */
    protected Rules parseRules(Element rulesElement)
            throws MarshalException, ValidationException, UnsupportedVersionException {
        Rules rules = new Rules();
        String versionString = rulesElement.getAttribute("version");
        try {
            // Rejects rule files older than SUPPORTED_VERSION; with "3.2" as the floor, version
            // "3.1" throws and "3.2" or newer is accepted.
            if (Version.compareVersions(versionString, SUPPORTED_VERSION) < 0) {
                throw new UnsupportedVersionException(versionString, fileName);
            }
        } catch (NullPointerException npe) {
            // a version that cannot be compared is reported as unsupported
            throw new UnsupportedVersionException(versionString, fileName);
        }
        rules.setVersion(versionString);
        // Text, comments and unknown tags between children are ignored; only the tags listed are
        // read.
        NodeList childNodes = rulesElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode instanceof Element) {
                Element childElement = (Element) childNode;
                final String tagName = childElement.getTagName();
                if ("RuleDefinitions".equals(tagName)) {
                    rules.setRuleDefinitions(parseRuleDefinitions(childElement));
                } else if ("LabelDefinitions".equals(tagName)) {
                    rules.setLabelDefinitions(parseLabelDefinitions(childElement));
                } else if ("FunctionIdentifier".equals(tagName)) {
                    // ignored
                } else if ("Descriptions".equals(tagName)) {
                    rules.setDescriptions(parseDescriptions(childElement));
                } else if ("TaintFlagDeclarations".equals(tagName)) {
                    rules.setTaintFlagDeclarations(parseTaintFlagDeclarations(childElement));
                } else if ("TaintFlagDescriptions".equals(tagName)) {
                    rules.setTaintFlagDescriptions(parseTaintFlagDescriptions(childElement));
                } else if ("Notes".equals(tagName)) {
                    rules.setNotes(getElementContent(childElement));
                } else if ("ControlflowStateStrings".equals(tagName)) {
                    rules.setControlflowStateStrings(parseStateStrings(childElement));
                } else if ("Script".equals(tagName)) {
                    // Script is the only child that accumulates; for the other tags a repeated
                    // element replaces the earlier value through its setter.
                    Script script = parseScript(childElement);
                    if (script != null) {
                        rules.addScript(script);
                    }
                } else if ("Coverage".equals(tagName)) {
                    rules.setCoverage(parseCoverage(childElement));
                } else if ("ScriptDefinitions".equals(tagName)) {
                    rules.setScriptDefinitions(parseScriptDefinitions(childElement));
                }
            }
        }
        // RuleDefinitions is the one required child; its absence is reported only after every
        // other child has been read.
        if (rules.getRuleDefinitions() == null) {
            throw new FortifyException(
                new Message(Message.WARNING, MessageCodes.RULE_LOAD_NO_RULE_DEFS, fileName == null ? "unspecified" : fileName));
        }
        return rules;
    }

    /**
     * parse a top-level RulePack element
     * @param rpElement the parsed XML of the RulePack element
     * @return a fully populated object model
     * @throws MarshalException
     * @throws ValidationException
     * @throws ParseException
     * @throws UnsupportedVersionException
     *             if the rules version is not supported
     */
    protected RulePack parseRulePack(Element rpElement)
            throws MarshalException, ValidationException, ParseException, UnsupportedVersionException {
        RulePack result = new RulePack();
        NodeList childNodes = rpElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode instanceof Element) {
                Element childElement = (Element) childNode;
                final String tagName = childElement.getTagName();
                // Exceptions from nested parsing are not caught here; they reach parse, which
                // turns them into FortifyExceptions.
                if ("RulePackID".equals(tagName)) {
                    result.setRulePackID(getElementContent(childElement));
                } else if ("SKU".equals(tagName)) {
                    result.setSKU(getElementContent(childElement));
                } else if ("Name".equals(tagName)) {
                    result.setName(getElementContent(childElement));
                } else if ("Activated".equals(tagName)) {
                    // Activation is true only for text equal to "true" ignoring case; an empty
                    // element or any other text gives false.
                    result.setActivated("true".equalsIgnoreCase(getElementContent(childElement)));
                } else if ("Version".equals(tagName)) {
                    result.setVersion(getElementContent(childElement));
                } else if ("Language".equals(tagName)) {
                    result.setLanguage(getElementContent(childElement));
                } else if ("Description".equals(tagName)) {
                    result.setDescription((getElementContent(childElement)));
                } else if ("Rules".equals(tagName)) {
                    result.setRules(parseRules(childElement));
                } else if ("Masks".equals(tagName)) {
                    result.setMasks(parseMasks(childElement));
                } else if ("CodeLibraries".equals(tagName)) {
                    result.setCodeLibraries(parseCodeLibraries(childElement));
                } else if ("ExtendedCodeLibraries".equals(tagName)) {
                    result.setExtendedCodeLibraries(parseExtendedCodeLibraries(childElement));
                } else if ("ResolutionLibraries".equals(tagName)) {
                    result.setResolutionLibraries(parseResolutionLibraries(childElement));
                }
            }
        }
        return result;
    }

    /**
     * parse a top-level ScriptDefinitions element
     * @param scriptDefElement
     * @return a fully populated object model
     */
    protected ScriptDefinitions parseScriptDefinitions(Element scriptDefElement) {
        final ScriptDefinitions result = new ScriptDefinitions();
        final ScriptDefinitionsChoice choice = new ScriptDefinitionsChoice();
        // The choice is attached before filling, so the result always has one, even when no child
        // parses.
        result.setScriptDefinitionsChoice(choice);

        NodeList childNodes = scriptDefElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode instanceof Element) {
                // Errors are handled per child, so a bad Script or ScriptDefinition is reported
                // and skipped while its siblings are still read, in document order.
                try {
                    Element childElement = (Element) childNode;
                    final String tagName = childElement.getTagName();
                    if ("Script".equals(tagName)) {
                        Script script = parseScript(childElement);
                        if (script != null) {
                            final ScriptDefinitionsChoiceItem item = new ScriptDefinitionsChoiceItem();
                            item.setScript(script);
                            choice.addScriptDefinitionsChoiceItem(item);
                        }
                    } else if ("ScriptDefinition".equals(tagName)) {
                        ScriptDefinition scriptDefinition = parseScriptDefinition(childElement);
                        if (scriptDefinition != null) {
                            final ScriptDefinitionsChoiceItem item = new ScriptDefinitionsChoiceItem();
                            item.setScriptDefinition(scriptDefinition);
                            choice.addScriptDefinitionsChoiceItem(item);
                        }
                    }
                } catch (MarshalException me) {
                    try {
                        handleMarshalException(me);
                    } catch (FortifyException fe) {
                        MessageManager.handleException(fe);
                    }
                } catch (ValidationException ve) {
                    try {
                        handleValidationException(ve);
                    } catch (FortifyException fe) {
                        MessageManager.handleException(fe);
                    }
                }
            }
        }

        return result;
    }

    /**
     * parse a top-level ResolutionLibraries element
     * @param resLibElement
     * @return a fully populated object model
     */
    protected ResolutionLibraries parseResolutionLibraries(Element resLibElement) {
        final ResolutionLibraries result = new ResolutionLibraries();
        NodeList childNodes = resLibElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode instanceof Element) {
                try {
                    final Element elt = (Element) childNode;
                    final String tagName = elt.getTagName();

                    if ("ResolutionLibrary".equals(tagName)) {
                        final ResolutionLibrary lib = parseResolutionLibrary(elt);
                        if (lib != null) {
                            result.addResolutionLibrary(lib);
                        }
                    }
                } catch (Throwable t) {
                    // Any throwable from one library is reported and the loop goes on with the
                    // next one.
                    handleException(t);
                }
            }
        }
        return result;
    }

    /**
     * Handle an exception and produce a nice message.
     * @param t
     */
    private void handleException(Throwable t) {
        try {
            if (t instanceof MarshalException) {
                handleMarshalException((MarshalException) t);
            } else if (t instanceof ValidationException) {
                handleValidationException((ValidationException) t);
            } else {
                // Shows "null" as the file name when none was given.
                MessageManager.warn_internal("Exception reading rule pack " + fileName, t);
            }
        } catch (FortifyException fe) {
            MessageManager.handleException(fe);
        }
    }

    /**
     * parse a top-level LabelDefinitions element
     * @param labelDefElement
     * @return a fully populated object model
     */
    protected LabelDefinitions parseLabelDefinitions(Element labelDefElement) {
        LabelDefinitions result = new LabelDefinitions();
        NodeList childNodes = labelDefElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode instanceof Element) {
                Element childElement = (Element) childNode;
                final String tagName = childElement.getTagName();
                // Only these three rule kinds are accepted here; any other child element is
                // ignored.
                if ("DeprecationRule".equals(tagName)) {
                    parseAndAddRule(childElement, result);
                } else if ("SuppressionRule".equals(tagName)) {
                    parseAndAddRule(childElement, result);
                } else if ("CharacterizationRule".equals(tagName)) {
                    parseAndAddRule(childElement, result);
                }
            }
        }
        return result;
    }

    /**
     * parse a top-level RuleDefinitions element
     * @param ruleDefElement
     * @return a fully populated object model
     */
    protected RuleDefinitions parseRuleDefinitions(Element ruleDefElement) {
        RuleDefinitions result = new RuleDefinitions();
        NodeList childNodes = ruleDefElement.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode instanceof Element) {
                // Every element child is tried as a rule; names without a rule class are warned
                // about in parseRule and left out.
                parseAndAddRule((Element) childNode, result);
            }
        }
        return result;
    }

    /**
     * Parse a rule element and add it to result through the result's
     * add&lt;element name&gt; method.
     * @param childNode the rule element
     * @param result the container to add the rule to
     */
    private <T> void parseAndAddRule(Element childNode, T result) {
        // Rules that fail to parse or to be added are reported and dropped; nothing is thrown to
        // the caller, so one bad rule does not stop the rest of the container.
        Rule rule;
        try {
            rule = parseRule(childNode);
        } catch (MarshalException me) {
            try {
                handleMarshalException(me);
            } catch (FortifyException fe) {
                MessageManager.handleException(fe);
            }
            return;
        } catch (final ValidationException ve) {
            try {
                handleValidationException(ve);
            } catch (FortifyException fe) {
                MessageManager.handleException(fe);
            }
            return;
        }
        // A null rule has already been skipped or warned about in parseRule.
        if (rule != null) {
            try {
                // getMethod needs an exact parameter-type match, so the element name and the
                // runtime rule class must line up; a "DeprecationRule" element needs an
                // addDeprecationRule method taking exactly the unmarshalled class. A method
                // declared with a supertype parameter is not found, and the rule is dropped with a
                // warning.
                Method addMethod = result.getClass().getMethod("add" + childNode.getNodeName(), rule.getClass());
                addMethod.invoke(result, rule);
            } catch (NoSuchMethodException nsme) {
                MessageManager.warn_internal("Couldn't add rule of type " + rule.getClass().getName(), nsme);
            } catch (IllegalAccessException iae) {
                MessageManager.warn_internal("Couldn't add rule of type " + rule.getClass().getName(), iae);
            } catch (InvocationTargetException ite) {
                MessageManager.warn_internal("Couldn't add rule of type " + rule.getClass().getName(), ite);
            } catch (SecurityException se) {
                MessageManager.warn_internal("Couldn't add rule of type " + rule.getClass().getName(), se);
            } catch (IllegalArgumentException iae) {
                MessageManager.warn_internal("Couldn't add rule of type " + rule.getClass().getName(), iae);
            }
        }
    }

    /**
     * parse a Rule element, according to its type
     * @param ruleElement
     * @return a fully populated object model
     * @throws MarshalException
     * @throws ValidationException
     */
    protected Rule parseRule(Element ruleElement) throws MarshalException, ValidationException {
        String ruleType = ruleElement.getNodeName();
        String version = ruleElement.getAttribute("formatVersion");
        if (!ruleElement.hasAttribute("formatVersion")) {
            MessageManager.warn_internal("RuleReader encountered rule without formatVersion");
            return null;
        }
        // If the format version for the rule is greater than the version
        // the scanner is using, then don't use it.
        if (Version.compareVersions(version, versionNumber) > 0) {
            return null;
        }
        Class<? extends Rule> ruleClass = getClassForRule(ruleType);
        if (ruleClass == null) {
            MessageManager.warn_internal("RuleReader encountered unexpected rule element: " + ruleType);
            return null;
        }
        Unmarshaller um = createUnmarshallerI(ruleClass);
        return (Rule) um.unmarshal(ruleElement);
    }

    /**
     * @return a date from the element contents
     * @param dateElement
     * @throws ParseException
     */
    protected static Date parseDate(Element dateElement) throws java.text.ParseException {
        String value = getElementContent(dateElement);
        // An empty element gives a null date instead of a parse error.
        return value == null ? null : Date.parseDate(value);
    }

    /**
     * @param eltFunctionIdentifier
     * @return a FunctionIdentifier instance populated from eltFunctionIdentifier
     * @throws MarshalException
     * @throws ValidationException
     */
    protected FunctionIdentifier parseFunctionIdentifier(Element eltFunctionIdentifier)
            throws MarshalException, ValidationException {
        return parseGeneric(eltFunctionIdentifier, FunctionIdentifier.class);
    }

    /**
     * @param descElt
     * @return an object model populated from descElt
     * @throws MarshalException
     * @throws ValidationException
     */
    protected Descriptions parseDescriptions(Element descElt) throws MarshalException, ValidationException {
        final Descriptions descriptions = new Descriptions();
        final NodeList childNodes = descElt.getChildNodes();

        for (int i = 0; i < childNodes.getLength(); i++) {
            final Node childNode = childNodes.item(i);

            if (childNode instanceof Element) {
                final Element childElement = (Element) childNode;
                final String tagName = childElement.getTagName();

                if ("Description".equals(tagName)) {
                    Description description = parseDescription(childElement);
                    if (description != null) {
                        descriptions.addDescription(description);
                    }
                } else if ("Abstract".equals(tagName)) {
                    Abstract abst = parseDescriptionTextElement(childElement, Abstract.class);
                    if (abst != null) {
                        descriptions.addAbstract(abst);
                    }
                } else if ("Explanation".equals(tagName)) {
                    Explanation explanation = parseDescriptionTextElement(childElement, Explanation.class);
                    if (explanation != null) {
                        descriptions.addExplanation(explanation);
                    }
                } else if ("Recommendations".equals(tagName)) {
                    Recommendations recommendations = parseDescriptionTextElement(childElement, Recommendations.class);
                    if (recommendations != null) {
                        descriptions.addRecommendations(recommendations);
                    }
                } else if ("Tips".equals(tagName)) {
                    Tips tips = parseTips(childElement);
                    if (tips != null) {
                        descriptions.addTips(tips);
                    }
                } else if ("References".equals(tagName)) {
                    References references = parseReferences(childElement);
                    if (references != null) {
                        descriptions.addReferences(references);
                    }
                }
            }
        }

        return descriptions;
    }

    /**
     * Parse the contents of eltReferences into object model
     * @param eltReferences
     * @return the object corresponding to the xml
     */
    private References parseReferences(Element eltReferences) throws MarshalException, ValidationException {
        return parseGeneric(eltReferences, References.class);
    }

    /**
     * Parse the contents of eltTips into object model
     * @param eltTips
     * @return the object corresponding to eltTips
     */
    private Tips parseTips(Element eltTips) throws MarshalException, ValidationException {
        return parseGeneric(eltTips, Tips.class);
    }

    /**
     * Parse the contents of eltDescription into object model
     *
     * @param eltDescription
     *            XML to parse
     * @return the object corresponding to eltDescription
     */
    private Description parseDescription(Element eltDescription) throws MarshalException, ValidationException {
        return parseGeneric(eltDescription, Description.class);
    }

    /**
     * Parse the contents of eltDTE into object model
     *
     * @param eltDTE
     *            XML to parse
     * @param eltClass
     *            the type of DescriptionTextElement (Abstract, Explanation,
     *            etc.)
     * @return the object corresponding to eltDTE
     */
    private <T extends DescriptionTextElement> T parseDescriptionTextElement(Element eltDTE, Class<T> eltClass)
            throws MarshalException, ValidationException {
        return parseGeneric(eltDTE, eltClass);
    }

    /**
     * Parse a ControlflowStateStrings element into an object model
     * @param eltStateStrings
     *            the XML to parse
     * @throws MarshalException
     * @throws ValidationException
     */
    protected ControlflowStateStrings parseStateStrings(Element eltStateStrings)
            throws MarshalException, ValidationException {
        return parseGeneric(eltStateStrings, ControlflowStateStrings.class);
    }

    /**
     * Parse a Script element into an object model
     *
     * @param eltScript
     *            the XML to parse
     *
     * @return A fully populated Script instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    protected Script parseScript(Element eltScript) throws MarshalException, ValidationException {
        return parseGeneric(eltScript, Script.class);
    }

    /**
     * Parse a ScriptDefinition element into an object model
     *
     * @param eltScriptDefinition
     *            the XML to parse
     *
     * @return A fully populated ScriptDefinition instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    protected ScriptDefinition parseScriptDefinition(Element eltScriptDefinition)
            throws MarshalException, ValidationException {
        return parseGeneric(eltScriptDefinition, ScriptDefinition.class);
    }

    /**
     * Parse a TaintFlagDeclarations element into an object model
     *
     * @param eltTaintFlagDeclarations
     *            the XML to parse
     *
     * @return A fully populated TaintFlagDeclarations instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    protected TaintFlagDeclarations parseTaintFlagDeclarations(Element eltTaintFlagDeclarations)
            throws MarshalException, ValidationException {
        return parseGeneric(eltTaintFlagDeclarations, TaintFlagDeclarations.class);
    }

    /**
     * Parse a TaintFlagDescriptions element into an object model
     *
     * @param eltTaintFlagDescriptions
     *            the XML to parse
     *
     * @return A fully populated TaintFlagDescriptions instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    private TaintFlagDescriptions parseTaintFlagDescriptions(Element eltTaintFlagDescriptions)
            throws ValidationException, MarshalException {
        return parseGeneric(eltTaintFlagDescriptions, TaintFlagDescriptions.class);
    }

    /**
     * Parse a Masks element into an object model
     *
     * @param eltMasks
     *            the XML to parse
     *
     * @return A fully populated Masks instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    protected Masks parseMasks(Element eltMasks) throws MarshalException, ValidationException {
        return parseGeneric(eltMasks, Masks.class);
    }

    /**
     * Parse a CodeLibraries element into an object model
     *
     * @param eltCodeLibs
     *            the XML to parse
     *
     * @return A fully populated CodeLibraries instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    protected CodeLibraries parseCodeLibraries(Element eltCodeLibs) throws MarshalException, ValidationException {
        return parseGeneric(eltCodeLibs, CodeLibraries.class);
    }

    /**
     * Parse an ExtendedCodeLibraries element into an object model
     *
     * @param eltCodeLibs
     *            the XML to parse
     *
     * @return A fully populated ExtendedCodeLibraries instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    protected ExtendedCodeLibraries parseExtendedCodeLibraries(Element eltCodeLibs)
            throws MarshalException, ValidationException {
        return parseGeneric(eltCodeLibs, ExtendedCodeLibraries.class);
    }

    /**
     * Parse a ResolutionLibrary element into an object model
     *
     * @param eltResLib
     *            the XML to parse
     * @return A fully populated ResolutionLibrary instance
     * @throws MarshalException
     * @throws ValidationException
     */
    protected ResolutionLibrary parseResolutionLibrary(Element eltResLib)
            throws MarshalException, ValidationException {
        return parseGeneric(eltResLib, ResolutionLibrary.class);
    }

    /**
     * Parse a Coverage element into an object model
     *
     * @param eltCoverage
     *            the XML to parse
     *
     * @return A fully populated Coverage instance
     *
     * @throws MarshalException
     * @throws ValidationException
     */
    private Coverage parseCoverage(Element eltCoverage) throws MarshalException, ValidationException {
        return parseGeneric(eltCoverage, Coverage.class);
    }

    /**
     *
     * @param elt The XML element to process.
     * @return the text value of the top child of elt. (The child had better be
     *         a text node.)
     */
    protected static String getElementContent(Element elt) {
        // Only the first child is read: an empty element gives null, and a first child that is not
        // text gives that node's own value rather than the element's text.
        Node content = elt.getFirstChild();
        return content == null ? null : content.getNodeValue();
    }

    private static final XMLContext cxt;
    static {
        cxt = new XMLContext();
        // Lenient sequence order lets child elements appear in any order within a sequence, while
        // strict elements makes an unknown element fail unmarshalling rather than being skipped.
        cxt.setProperty("org.exolab.castor.xml.lenient.sequence.order", true);
        cxt.setProperty("org.exolab.castor.regexp", "org.exolab.castor.util.JakartaOroEvaluator");
        cxt.setProperty("org.exolab.castor.xml.strictelements", true);
        // A failure here is only logged, so the context keeps whatever packages were added before
        // the failure and later unmarshalling may fail for types in the others.
        try {
            cxt.addPackage("com.renriza.io.rule");
            cxt.addPackage("com.renriza.io.rule.types");
            cxt.addPackage("com.renriza.io.mask");
            cxt.addPackage("com.renriza.io.dynamictext");
        } catch (ResolverException e) {
            MessageManager.warn_internal("Exception initializing rule reader", e);
        }
    }

    /**
     * The generic reader. The configuration specified in the {@link Unmarshaller}  is used.
     * @param element the XML element to parse
     * @param type the object model class corresponding to the XML element
     * @return An instance of the appropriate object model class
     * @throws MarshalException
     * @throws ValidationException
     */
    protected <T> T parseGeneric(Element element, Class<T> type) throws MarshalException, ValidationException {
        String version = element.getAttribute("formatVersion");

        // Elements with a newer format version than the one being read are skipped.
        if (version != null && Version.compareVersions(version, versionNumber) > 0) {
            return null;
        }

        Unmarshaller um = createUnmarshallerI(type);
        return (T) um.unmarshal(element);
    }

    /**
     * Create an XMLContext-sensitive Unmarshaller.
     * @param type The type of Castor object to read.
     * @return A properly configured Unmarshaller.
     */
    protected Unmarshaller createUnmarshallerI(Class<?> type) {
        // Only unmarshallers made through this instance honour runCastorValidation; the static
        // factory leaves Castor's default.
        Unmarshaller result = createUnmarshaller(type);
        result.setValidation(runCastorValidation);
        return result;
    }

    /**
     * Create an XMLContext-sensitive Unmarshaller.
     * @param type The type of Castor object to read.
     * @return A properly configured Unmarshaller.
     */
    public static Unmarshaller createUnmarshaller(Class<?> type) {
        // Every call gets a new unmarshaller from the shared static context, so the per-call class
        // and validation settings do not carry over to other calls.
        Unmarshaller result = cxt.createUnmarshaller();
        result.setClass(type);
        // Text content is kept as written, without trimming or collapsing whitespace.
        result.setWhitespacePreserve(true);
        return result;
    }

    /**
     * Create an XMLContext-sensitive Marshaller.
     * @return a Marshaller.
     */
    public static Marshaller createMarshaller() {
        return cxt.createMarshaller();
    }

    /** Run Castor validation? */
    private boolean runCastorValidation = true;

    /** Set whether to run Castor validation.
     * @param runValidation if true, run Castor validation; if false, don't.
     */
    public void setRunCastorValidation(boolean runValidation) {
        // Affects only unmarshallers created after the call, so set it before parse.
        runCastorValidation = runValidation;
    }

    /** <p>An <tt>UnsupportedVersionException</tt> is thrown during parsing of
     * the rules if the version number of the rules is lower than the
     * oldest version the scanner supports.</p>
     */
    public static class UnsupportedVersionException extends FortifyException
    {
        private final String versionString;

        /** Creates a new <tt>UnsupportedVersionException</tt>
         * @param versionString A String containing the unsupported version number
         * @param fileName the name of the file, or {@code null} if input is coming from elsewhere.
         */
        public UnsupportedVersionException(String versionString, String fileName)
        {
            // The file name falls back to "unspecified" as in the other messages, and the rejected
            // version string is kept for callers.
            super(new Message(Message.WARNING, MessageCodes.UNSUPPORTED_RULES_VERSION, fileName == null ? "unspecified" : fileName, versionString));
            this.versionString = versionString;
        }

        /** Return the unsupported version number
         * @return A String containing the unsupported version number
         */
        public String getVersionString() {
            return versionString;
        }
    }
}
