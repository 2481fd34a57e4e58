/*
 * Host support for running the app under Robolectric (stubs/runner); not part of the app.
 */
package stubs.runner;

import android.util.Xml;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * android.util.Xml.parse(String, ContentHandler) on a device runs the platform's native Expat
 * parser, which Robolectric doesn't carry; this shadow parses with the JDK's SAX parser instead
 * (namespace aware, as the platform's).
 */
@Implements(Xml.class)
public class ShadowXml {

    @Implementation
    protected static void parse(String xml, ContentHandler contentHandler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(contentHandler);
        reader.parse(new InputSource(new StringReader(xml)));
    }
}
