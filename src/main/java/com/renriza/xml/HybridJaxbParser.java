/*
 * Streams an XML document through SAX and hands selected subtrees to JAXB one at a time, so only
 * the captured parts are unmarshalled. runParserSAX owns the whole run: a content handler tracks
 * the qualified-name path from the root and asks the Filter at each element start. It either
 * forwards events to the optional default ContentHandler or relays them to JAXB until the matching
 * end tag, after which the built object goes to the ElementHandler. Because Unmarshaller.unmarshal
 * pulls from its own XMLReader, each unmarshal runs on the JaxbDriver thread. That thread parks
 * inside a fake parse while the main thread pushes SAX events to JAXB's handler, and the two
 * threads take turns on one monitor.
 */
package com.renriza.xml;

import com.renriza.messaging.MessageManager;
import com.renriza.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

public class HybridJaxbParser {
    /**
     * Receives events outside captured subtrees; when it is null those events are dropped.
     */
    private final ContentHandler defaultContentHandler;
    /**
     * Namespace given to elements that arrive with an empty URI, and pushed as the binding of the
     * empty prefix for JAXB.
     */
    private String defaultNamespace;

    public interface ElementHandler {
        public void handleElement(Object root);
    }

    public static interface Filter {
        /**
         * Receives the live path list from the root to the current element; the parser mutates
         * that list after the call, so an implementation must copy it to keep it.
         */
        public boolean accept(List<String> path);
    }

    private final ElementHandler handler;
    private final Filter filter;
    /**
     * Context path passed to JAXBContext.newInstance; a new context is built on each runParserSAX
     * call.
     */
    private final String jaxbPackage;

    /**
     * When null, the context is created with the one-argument JAXBContext.newInstance.
     */
    private ClassLoader classLoader = null;

    private ValidationEventHandler validationEventHandler;

    /**
     * Holds namespace URIs compared against element URIs; elements in them, with all their
     * descendants, are left out of captured subtrees.
     */
    private final List<String> ignoreNamespaceElements = new ArrayList<String>();

    public HybridJaxbParser(String jaxbPackage, ElementHandler handler, Filter filter) {
        // The chained constructors fill omitted arguments with null: no default handler, no
        // default namespace and no ignored namespaces.
        this(jaxbPackage,handler,filter,null);
    }

    public HybridJaxbParser(String jaxbPackage, ElementHandler handler, Filter filter, ContentHandler defaultContentHandler)
    {
        this(jaxbPackage,handler,filter,defaultContentHandler,null);
    }

    public HybridJaxbParser(String jaxbPackage, ElementHandler handler, Filter filter, ContentHandler defaultContentHandler,
                            String defaultNamespace)
    {
        this(jaxbPackage,handler,filter,defaultContentHandler,defaultNamespace,null);
    }

    /**
     * Constructs special JAXB parser.
     * @param jaxbPackage String package name to pass to JAXB
     * @param handler ElementHandler to receive JAXB objects
     * @param filter Filter for detecting the XML elements to capture as JAXB objects
     * @param defaultContentHandler ContentHandler for regular SAX handling of XML that isn't captured by JAXB
     * @param defaultNamespace String default namespace to assume for elements
     * @param ignoreNamespaceElements String array of namespaces to ignore
     */

    public HybridJaxbParser(String jaxbPackage, ElementHandler handler, Filter filter, ContentHandler defaultContentHandler,
                            String defaultNamespace, String[] ignoreNamespaceElements)
    {
        this.handler = handler;
        this.filter = filter;
        this.jaxbPackage = jaxbPackage;
        this.defaultContentHandler = defaultContentHandler;
        // JAXB is told the reader interns names, and it matches them by identity, so the namespace
        // put in for missing ones is interned too.
        this.defaultNamespace = defaultNamespace==null ? null : defaultNamespace.intern();
        if (ignoreNamespaceElements!=null)
            this.ignoreNamespaceElements.addAll(Arrays.asList(ignoreNamespaceElements));
    }

    /**
     * Must be set before runParserSAX to take effect, because the loader is read when the context
     * is created.
     */
    public void setJaxbClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * Sets a parser feature, ignoring features the factory does not support.
     * @param pf SAXParserFactory
     * @param feature String
     * @param value boolean
     */

    private static void saxSetFeature(final SAXParserFactory pf, String feature, boolean value) {
        try {
            pf.setFeature(feature, value);
        } catch (ParserConfigurationException pce) {
        } catch (SAXNotRecognizedException snre) {
        } catch (SAXNotSupportedException snse) {
        }
    }

    /**
     * Installed on each new Unmarshaller; when null, the Unmarshaller keeps its own default
     * handler.
     */
    public void setEventHandler(ValidationEventHandler eventHandler) {
        this.validationEventHandler = eventHandler;
    }

    /**
     * Lets unmarshal run on its own thread while its input is pushed from the main parse thread.
     * Every hand-off is a notify followed by a wait on monitor, so one thread runs at a time and
     * each field write is visible to the other once the monitor changes hands.
     */
    private static class JaxbDriver implements Runnable {
        private final Object monitor = new Object();
        private Unmarshaller u;
        private SAXSource s;
        private Object result;
        private Throwable problem;
        private boolean done = false;

        /**
         * Set by the driver thread when it first holds the monitor, so setup does not wait for a
         * notify that already happened.
         */
        public boolean ready = false;

        /**
         * Called on the main thread right after start; it returns at once if run already set
         * ready, and otherwise waits for run's notify.
         */
        public void setup() throws InterruptedException {
            synchronized(monitor) {
                if(!ready)
                    monitor.wait();
            }
        }

        /**
         * Ends the driver loop: a driver waiting for work wakes, sees done and returns, and one
         * that is mid-unmarshal leaves the loop when that call ends.
         */
        public void dispose() {
            synchronized(monitor) {
                done = true;
                monitor.notify();
            }
        }

        /**
         * Hands the Unmarshaller and source to the driver and blocks until the driver either parks
         * in parseStart or finishes unmarshal with a problem; result and problem are cleared first
         * so values from an earlier capture cannot leak.
         */
        public void go(Unmarshaller u, SAXSource s) throws InterruptedException, JAXBException {
            synchronized(monitor) {
                result = null;
                problem = null;
                this.u = u;
                this.s = s;
                monitor.notify();
                monitor.wait();
            }
            checkProblem();
        }

        /**
         * Runs on the driver thread inside the fake parse: it wakes the main thread blocked in go
         * and parks, keeping unmarshal suspended while the main thread delivers the subtree's
         * events.
         */
        public void parseStart() throws InterruptedException {
            synchronized(monitor) {
                monitor.notify();
                monitor.wait();
            }
        }

        /**
         * Runs on the main thread after the subtree ends: it wakes the driver parked in parseStart
         * so unmarshal can return, then waits for run's finally notify before reading result.
         */
        public Object parseEnd() throws InterruptedException, JAXBException {
            synchronized(monitor) {
                monitor.notify();
                monitor.wait();
            }
            checkProblem();
            return result;
        }

        /**
         * Rethrows the driver's failure on the calling thread; JAXBException, Error and
         * RuntimeException keep their type, and any other Throwable is wrapped.
         */
        private void checkProblem() throws JAXBException {
            if(problem!=null) {
                if(problem instanceof JAXBException)
                    throw (JAXBException)problem;
                else if(problem instanceof Error)
                    throw (Error)problem;
                else if(problem instanceof RuntimeException)
                    throw (RuntimeException)problem;
                else
                    throw new RuntimeException(problem);
            }
        }

        /**
         * The driver holds the monitor for its whole life except while waiting, which is why go
         * and parseEnd resume only after this thread calls wait again.
         */
        public void run() {
            try {
                synchronized(monitor) {
                    ready = true;
                    monitor.notify();
                    while(!done) {
                        // Each wake without done means go has just supplied a new u and s.
                        monitor.wait();
                        if(done)
                            return;
                        try {
                            // Stays inside this call while the fake parse sits in parseStart; the
                            // catch blocks record a failure instead of letting it end the thread.
                            result = u.unmarshal(s);
                        } catch(javax.xml.bind.JAXBException e) {
                            problem = e;
                        } catch(Error e) {
                            problem = e;
                        } catch(RuntimeException e) {
                            problem = e;
                        } finally {
                            // Wakes the main thread waiting in parseEnd, or in go if unmarshal
                            // failed before it reached parse.
                            monitor.notify();
                        }
                    }
                    return;
                }
            }
            catch (InterruptedException ie) {
                MessageManager.warn_internal("Unexpected thread interrupt",ie);
            }
        }
    }

    /**
     * Carries a checked JAXBException through ContentHandler methods, which may only throw
     * SAXException; runParserSAX unwraps it after parse.
     */
    class JAXBExceptionWrapper extends RuntimeException {
        public final JAXBException jaxbException;

        public JAXBExceptionWrapper(final JAXBException jaxbException) {
            super(jaxbException);

            this.jaxbException = jaxbException;
        }
    }

    /**
     * If the input source has an encoding, it overrides any specified in the XML document
     * @param is InputSource input xml
     * @throws ParserConfigurationException thrown by SAX
     * @throws SAXException thrown by SAX
     * @throws JAXBException thrown by JAXB
     * @throws IOException thrown by SAX
     */

    public void runParserSAX(InputSource is) throws ParserConfigurationException, SAXException, JAXBException, IOException {
        // Namespace awareness makes elements arrive with a URI and local name for JAXB; the
        // feature calls turn off validation, DTD loading and external entities where the factory
        // supports them.
        SAXParserFactory spFactory = SAXParserFactory.newInstance();
        saxSetFeature(spFactory, "http://xml.org/sax/features/resolve-dtd-uris", false);
        saxSetFeature(spFactory, "http://xml.org/sax/features/validation", false);
        saxSetFeature(spFactory, "http://xml.org/sax/features/external-general-entities", false);
        saxSetFeature(spFactory, "http://xml.org/sax/features/external-parameter-entities", false);
        saxSetFeature(spFactory, "http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
        saxSetFeature(spFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        spFactory.setValidating(false);
        spFactory.setNamespaceAware(true);
        SAXParser sp = spFactory.newSAXParser();
        final XMLReader r = sp.getXMLReader();

        // Each call gets a new daemon thread, so an unfinished driver never keeps the JVM alive;
        // the outer finally disposes of it.
        final JaxbDriver driver = new JaxbDriver();
        Thread driverThread = new Thread(driver, "HybridJaxbParser.JaxbDriver");
        driverThread.setDaemon(true);
        driverThread.start();

        try {
            try {
                // Waits until the driver thread holds the monitor and is ready for go.
                driver.setup();
            } catch(InterruptedException e) {
                MessageManager.warn_internal("Unexpected thread interrupt",e);
            }

            JAXBContext jc = (classLoader==null)
                    ? JAXBContext.newInstance(jaxbPackage)
                    : JAXBContext.newInstance(jaxbPackage,classLoader);
            final Unmarshaller u = jc.createUnmarshaller();
            if (validationEventHandler != null) {
                u.setEventHandler(validationEventHandler);
            }
            // Elements accepted by the filter are relayed to JAXB on the driver thread; all others go to the default handler
            ContentHandler ch = new ContentHandler() {
                // Qualified names from the root to the current element, kept only outside captured
                // subtrees.
                private final LinkedList<String> path = new LinkedList<String>();
                // Non-null exactly while a captured subtree is being relayed; JAXB sets it through
                // the fake reader's setContentHandler.
                private ContentHandler relay = null;
                private Locator loc = null;
                // relayDepth counts the open elements of the captured subtree, including the
                // captured element; ignoreDepth counts open elements inside an ignored-namespace
                // branch.
                private int relayDepth;
                private int ignoreDepth;
                // Parallel stacks of prefix mappings in scope outside captured subtrees, replayed
                // to JAXB when a capture starts, because JAXB sees the document only from that
                // element onward.
                private final Stack<String> prefixStack = new Stack<String>();
                private final Stack<String> uriStack = new Stack<String>();

                {
                    // The bottom entry binds the empty prefix to defaultNamespace, so JAXB
                    // resolves unprefixed names in it.
                    if (defaultNamespace!=null)
                    {
                        prefixStack.push("");
                        uriStack.push(defaultNamespace);
                    }
                }

                @Override
                public void setDocumentLocator(Locator locator) {
                    // Kept so a relay installed later can receive the same locator and report
                    // positions within the whole document.
                    this.loc = locator;
                    if(relay!=null)
                        relay.setDocumentLocator(locator);
                    else
                    if (defaultContentHandler!=null)
                        defaultContentHandler.setDocumentLocator(locator);
                }

                @Override
                public void startDocument() throws SAXException {
                    // The relay gets its own start and end of document for each captured subtree
                    // instead of these.
                    if (defaultContentHandler!=null)
                        defaultContentHandler.startDocument();
                }

                @Override
                public void endDocument() throws SAXException {
                    if (defaultContentHandler!=null)
                        defaultContentHandler.endDocument();
                }

                @Override
                public void startPrefixMapping(String prefix, String uri) throws SAXException {
                    if(relay!=null)
                        relay.startPrefixMapping(prefix, uri);
                    else
                    {
                        // Declarations on a captured element arrive here before its startElement,
                        // while relay is still null, so they are pushed and included in the
                        // replay.
                        prefixStack.push(prefix);
                        uriStack.push(uri);
                        if (defaultContentHandler!=null)
                            defaultContentHandler.startPrefixMapping(prefix, uri);
                    }
                }

                @Override
                public void endPrefixMapping(String prefix) throws SAXException {
                    if(relay!=null)
                        relay.endPrefixMapping(prefix);
                    else
                    {
                        // Pops the newest pair, keeping both stacks the same length; a captured
                        // element's own mappings end after relay is reset, so they are popped here
                        // too.
                        prefixStack.pop();
                        uriStack.pop();
                        if (defaultContentHandler!=null)
                            defaultContentHandler.endPrefixMapping(prefix);
                    }
                }

                @Override
                public void startElement(String uriIn, String localName, String qName, final Attributes atts) throws SAXException {
                    // An empty URI is replaced with defaultNamespace, which may be null.
                    final String uri = StringUtil.isEmpty(uriIn)?defaultNamespace:uriIn;
                    if(relay!=null) {
                        // Trace: inside a capture, an element in an ignored namespace makes
                        // ignoreDepth 1 and its child makes it 2; neither reaches JAXB, and the
                        // matching endElement calls bring it back to 0.
                        if (ignoreDepth>0 || (uri!=null && ignoreNamespaceElements.contains(uri)))
                            ignoreDepth++;
                        if (ignoreDepth==0)
                            relay.startElement(uri, localName, qName, atts);
                        // Counted even for ignored elements, because endElement decrements it for
                        // every end tag.
                        relayDepth++;
                    } else {
                        path.addLast(qName);
                        // The accepted element starts a capture: its startElement is not sent to
                        // the default handler but is replayed to JAXB from the fake parse.
                        if(filter.accept(path)) {
                            relayDepth = 1;
                            ignoreDepth = 0;
                            // The source has no InputSource; JAXB calls the fake reader's
                            // setContentHandler and then parse, and the hand-over between threads
                            // happens in parse.
                            final SAXSource s = new SAXSource();
                            s.setXMLReader(new XMLReader() {
                                @Override
                                public boolean getFeature(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
                                    return r.getFeature(name);
                                }

                                @Override
                                public void setFeature(String name, boolean value) throws SAXNotRecognizedException, SAXNotSupportedException {
                                    r.setFeature(name, value);
                                }

                                @Override
                                public Object getProperty(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
                                    return r.getProperty(name);
                                }

                                @Override
                                public void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException {
                                    // Setters that would reconfigure input handling are refused,
                                    // whereas setFeature and setErrorHandler change the real
                                    // reader r used by the outer parse.
                                    throw new UnsupportedOperationException();
                                }

                                @Override
                                public void setEntityResolver(EntityResolver resolver) {
                                    throw new UnsupportedOperationException();
                                }

                                @Override
                                public EntityResolver getEntityResolver() {
                                    return r.getEntityResolver();
                                }

                                @Override
                                public void setDTDHandler(DTDHandler handler) {
                                    throw new UnsupportedOperationException();
                                }

                                @Override
                                public DTDHandler getDTDHandler() {
                                    return r.getDTDHandler();
                                }

                                @Override
                                public void setContentHandler(ContentHandler handler) {
                                    // JAXB's handler receives the outer locator first and then
                                    // becomes the relay, so the events that follow from the main
                                    // thread go to it.
                                    handler.setDocumentLocator(loc);
                                    relay = handler;
                                }

                                @Override
                                public ContentHandler getContentHandler() {
                                    return relay;
                                }

                                @Override
                                public void setErrorHandler(ErrorHandler errorHandler) {
                                    r.setErrorHandler(errorHandler);
                                }

                                @Override
                                public ErrorHandler getErrorHandler() {
                                    return r.getErrorHandler();
                                }

                                @Override
                                public void parse(InputSource input) throws IOException, SAXException {
                                    // Runs on the driver thread inside unmarshal: it opens a
                                    // document for JAXB and replays prefix mappings from outermost
                                    // to innermost, because a Stack iterates from the bottom.
                                    relay.startDocument();

                                    if (!prefixStack.isEmpty())
                                    {
                                        // Both stacks always have the same size, so each
                                        // uris.next() stays paired with its prefix.
                                        Iterator<String> uris = uriStack.iterator();
                                        for (Iterator<String> prefixes = prefixStack.iterator(); prefixes.hasNext(); )
                                            relay.startPrefixMapping(prefixes.next(),uris.next());
                                    }

                                    // Replays the start tag that triggered the capture, with the
                                    // uri already defaulted.
                                    relay.startElement(uri, localName, qName, atts);

                                    try {
                                        // Parks here until parseEnd; returning ends parse and lets
                                        // unmarshal finish building the object.
                                        driver.parseStart();
                                    }
                                    catch (InterruptedException ie) {
                                       MessageManager.warn_internal("Unexpected thread interrupt",ie);
                                    }
                                }

                                @Override
                                public void parse(String systemId) throws IOException, SAXException {
                                    throw new UnsupportedOperationException();
                                }
                            });
                            try {
                                // Returns once the driver is parked in parseStart, after which the
                                // outer parse continues and feeds the subtree to relay.
                                driver.go(u, s);
                            } catch(JAXBException je) {
                                throw new JAXBExceptionWrapper(je);
                            } catch(InterruptedException ie) {
                                MessageManager.warn_internal("Unexpected thread interrupt",ie);
                            }
                        } else if(defaultContentHandler !=null)
                            defaultContentHandler.startElement(uri, localName, qName, atts);
                    }
                }

                @Override
                public void endElement(String uriIn, String localName, String qName) throws SAXException {
                    final String uri = StringUtil.isEmpty(uriIn)?defaultNamespace:uriIn;
                    if(relay!=null) {
                        // End tags are suppressed while ignoreDepth is above zero, including the
                        // end of the ignored element itself, where ignoreDepth is 1.
                        if (ignoreDepth==0)
                            relay.endElement(uri, localName, qName);
                        if (ignoreDepth>0)
                            ignoreDepth--;
                        // Zero means the captured element has just closed.
                        if(--relayDepth==0) {
                            relay.endDocument();
                            try {
                                Object result = driver.parseEnd();
                                // handleElement runs on the main parse thread with the
                                // unmarshalled object.
                                handler.handleElement(result);
                            } catch(JAXBException je) {
                                throw new JAXBExceptionWrapper(je);
                            } catch (InterruptedException ie) {
                                MessageManager.warn_internal("Unexpected thread interrupt",ie);
                            } finally {
                                // Reset even on failure so later events take the default path;
                                // removeLast drops the captured element's name, which was added at
                                // its start.
                                relay = null;
                                path.removeLast();
                            }
                        }
                    } else
                    {
                        // Matches the addLast in startElement, so path always ends with the
                        // innermost open element outside captures.
                        path.removeLast();
                        if(defaultContentHandler !=null)
                            defaultContentHandler.endElement(uri, localName, qName);
                    }
                }

                @Override
                public void characters(char[] ch, int start, int length) throws SAXException {
                    if(relay!=null) {
                        // Text inside an ignored branch is dropped, while ignorable whitespace,
                        // processing instructions and skipped entities below are relayed
                        // regardless of ignoreDepth.
                        if (ignoreDepth==0)
                            relay.characters(ch, start, length);
                    } else if(defaultContentHandler !=null)
                        defaultContentHandler.characters(ch, start, length);
                }

                @Override
                public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
                    if(relay!=null) {
                        relay.ignorableWhitespace(ch, start, length);
                    } else if(defaultContentHandler !=null)
                        defaultContentHandler.ignorableWhitespace(ch, start, length);
                }

                @Override
                public void processingInstruction(String target, String data) throws SAXException {
                    if(relay!=null) {
                        relay.processingInstruction(target, data);
                    } else if(defaultContentHandler !=null)
                        defaultContentHandler.processingInstruction(target, data);
                }

                @Override
                public void skippedEntity(String name) throws SAXException {
                    if(relay!=null) {
                        relay.skippedEntity(name);
                    } else if(defaultContentHandler !=null)
                        defaultContentHandler.skippedEntity(name);
                }
            };

            // The reader from the factory calls ch for every event in the document.
            r.setContentHandler(ch);
            try {
                r.parse(is);
            } catch(JAXBExceptionWrapper e) {
                // Unwraps the exception so callers see the JAXBException that this method
                // declares.
                throw e.jaxbException;
            }
        } finally {
            // Lets the driver thread leave its loop on both normal and exceptional exits.
            driver.dispose();
        }
    }
}
