package com.g1.cdq.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtil 
{
    /**
     * Used for serialization and as the fallback when a requested encoding is unsupported.
     */
    public final static String DEFAULT_ENCODING = "UTF-8";
    
    /**
    *
    * <p> Creates an XML Document that represents the supplied XML string.</p>
    *
    * @param xml a String that contains valid xml
    * @return a valid W3C Document instance
    * @throws org.xml.sax.SAXException
    * @throws java.io.IOException
    * @throws javax.xml.parsers.ParserConfigurationException
    *
    */
    public static Document createDocument(String xml) throws 
                                                     ParserConfigurationException, 
                                                     SAXException,
                                                     IOException
    {
        return(createDocument(new InputSource(new StringReader(xml))));
    }

    /**
     * Create an XML document from a Reader.
     * @param reader Reader to parse XML document
     * @return Document representation of the XML document
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws IOException
     */
    public static Document createDocument(Reader reader)
            throws ParserConfigurationException, SAXException, IOException
    {
        return(createDocument(new InputSource(reader)));
    }


    /**
    * Create an XML document from an InputStream.
    * @param is InputStream containing the XML document
    * @return Document representation of the XML document
    * @throws ParserConfigurationException
    * @throws SAXException
    * @throws IOException
    */
    public static Document createDocument(InputStream is)
                                           throws ParserConfigurationException,
                                                  SAXException, IOException
    {
        return(createDocument(new InputSource(is)));
    }

    public static Document createDocument(File configFile)
                                                        throws ParserConfigurationException,
                                                               SAXException, IOException
    {
        if (configFile == null) {
            throw new IllegalArgumentException("Unable to create document from null file");
        }

        // Checked up front so a missing file reports its absolute path.
        if(!configFile.exists())
            throw(new FileNotFoundException("Unable to find config file: " + configFile.getAbsolutePath()));

        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(configFile);
            return(createDocument(fis));
        }
        finally
        {
            // A failure on close is ignored so it cannot hide the parse result or the parse
            // exception.
            if(fis != null) try {fis.close();} catch (IOException ignore) {}
        }

    }

    /**
    * Create an XML document from an InputSource.
    * @param is InputSource for the document to parse
    * @return Document representation of the XML document
    * @throws ParserConfigurationException
    * @throws SAXException
    * @throws IOException
    */
    private static Document createDocument(InputSource is)
                            throws ParserConfigurationException, SAXException,
                                   IOException
    {
        // set the document builder format
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        // These features must be set before newDocumentBuilder is called; setting them afterwards
        // would not affect the builder.
        docBuilderFactory.setNamespaceAware(true);

        // do not resolve external entities or load external DTDs
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Parameter entities are disabled too, so DTD content cannot pull in external data.
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This is a parser-specific feature name; a parser that does not support it makes
        // setFeature throw ParserConfigurationException.
        docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        // set the document builder
        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

        // parse and return the document
        return(docBuilder.parse(is));
    }

    public static Document createDocument()
                                throws ParserConfigurationException
    {
        // This builder has none of the features set in the parsing path; it only creates an empty
        // document and parses nothing.
        return(DocumentBuilderFactory.newInstance().
                            newDocumentBuilder().
                            newDocument());
    }

    public static String getAttribute(Node node, String attributeName)
    {
        String attrValue = null;
        NamedNodeMap attrNodeMap = node.getAttributes();
        if (attrNodeMap != null)
        {
            Node attrNode = attrNodeMap.getNamedItem(attributeName);
            attrValue = (attrNode != null) ? attrNode.getNodeValue() : null;
        }
        return attrValue;
    }


    public static long getLongValue(Node parentNode, String childName)
    {
        // -1 stands for an absent or empty child; a real value of -1 cannot be told apart from it.
        return(getLongValue(parentNode, childName, -1));
    }

    public static long getLongValue(Node parentNode, String childName, long defaultValue)
    {
        long longValue = defaultValue;
        String strValue = getNodeValue(parentNode,childName);
        if (strValue != null)
        {
             // Non-numeric text throws NumberFormatException; it is not replaced by the default.
             longValue = Long.parseLong(strValue);
        }
        return(longValue);
    }

    public static int getIntValue(Node parentNode, String childName)
    {
        return(getIntValue(parentNode, childName, -1));
    }

    public static int getIntValue(Node parentNode, String childName, int defaultValue)
    {
        int intValue = defaultValue;

        String strValue = getNodeValue(parentNode,childName);
        if (strValue != null)
        {
             // As with longs, malformed text throws rather than falling back to the default.
             intValue = Integer.parseInt(strValue);
        }
        return(intValue);
    }

    public static float getFloatValue(Node parentNode, String childName, float defaultValue)
    {
        float floatValue = defaultValue;

        String strValue = getNodeValue(parentNode,childName);
        if(strValue != null) {
            // Malformed text throws NumberFormatException.
            floatValue = Float.parseFloat(strValue);
        }

        return(floatValue);
    }


    public static boolean getBooleanValue(Node parentNode, String childName)
    {
        return(getBooleanValue(parentNode, childName, false));
    }

    public static char getCharValue(Node parentNode,
                                    String childName,
                                    char defaultValue)
    {
        char charValue = defaultValue;

        String strValue = getNodeValue(parentNode,childName);
        // An empty string keeps the default, because charAt(0) would throw on it.
        if (strValue != null && strValue.length() > 0)
        {
            charValue = strValue.charAt(0);
        }

        return(charValue);
    }

    public static boolean getBooleanValue(Node parentNode, String childName, boolean defaultValue)
    {
        boolean booleanValue = defaultValue;

        String strValue = getNodeValue(parentNode,childName);
        if (strValue != null) {
            // Any text that is present but not recognized reads as false, even when the default is
            // true.
            booleanValue = interpretBooleanValue(strValue);
        }

        return(booleanValue);
    }

    private static boolean interpretBooleanValue(String value) {
        // Accepts true, t, yes or y in any case; the value is not trimmed, so " yes" is false.
        return ("true".equalsIgnoreCase(value) ||
         "t".equalsIgnoreCase(value)    ||
         "yes".equalsIgnoreCase(value)  ||
         "y".equalsIgnoreCase(value));
    }

    public static String getNodeValue(Node parentNode, String childName)
    {
        return getNodeValue(parentNode, childName, null);
    }

    public static String getNodeValue(Node parentNode, String childName, String defaultValue)
    {
        String value = defaultValue;

        if(parentNode != null) {
            Node matchingNode = getChild(parentNode, childName);
            // getTextContent concatenates all descendant text, including whitespace from nested
            // elements.
            value = matchingNode == null ? defaultValue : matchingNode.getTextContent();
            // An empty element is treated as absent only when no default was given; with a
            // default, "" is returned as is.
            if( value != null && value.length()==0 && defaultValue==null)
              {
                value = defaultValue; 
              }  
        }

        return(value);
    }

    /**
     *
     * @param parent the parent Node ...
     * @param nodeName the name of the child node to return
     * @return null or the first matching node
     */
    public static Node getChild(Node parent, String nodeName)
    {
        Node child = null;

        if(parent != null) {
            NodeList children = parent.getChildNodes();
            // The loop stops at the first match, so only direct children are searched and later
            // duplicates are ignored.
            for(int x = 0 ; x < children.getLength() && child==null; x++){
                // Names are compared exactly, prefix included, and text nodes are matched as
                // "#text".
                if(nodeName.equals(children.item(x).getNodeName())) {
                    child = children.item(x);
                }
            }
        }

        return(child);
    }

    public static List<Node> getChildren(Node parent, String nodeName)
    {
        List<Node> childList = new ArrayList<Node>();

        // Unlike getChild, a null parent here throws NullPointerException.
        NodeList children = parent.getChildNodes();
        for(int x = 0 ; x < children.getLength(); x++){
            Node child = children.item(x);
            if(nodeName.equals(child.getNodeName())){
                childList.add(child);
            }
        }

        return(childList);
    }

    /**
     *
     * Serialize an XML Node to a String;
     *
     **/
    public static String asXML(Node node)
    {
        StringWriter writer = new StringWriter();
        // The encoding only sets the declared output encoding; the declaration is omitted, and a
        // StringWriter holds characters.
        printNode(node, writer, DEFAULT_ENCODING);
        return(writer.toString());
    }

    /**
     *
     * Print an XML Node to stdout;
     *
     **/
    public static void printNode(Node node)
    {
        printNode(node, System.out, DEFAULT_ENCODING);
    }

    /**
     *
     * Print an XML Node to a given output stream using specified encoding;
     *
     **/
    public static void printNode(Node node, OutputStream output, String encoding)
    {
        Writer writer;
        try
        {
            writer = new OutputStreamWriter(output, encoding);
        }
        catch(UnsupportedEncodingException e)
        {
            e.printStackTrace();
            // Falls back to the platform default charset while still declaring UTF-8, so the two
            // can disagree.
            writer = new OutputStreamWriter(output);
            encoding = DEFAULT_ENCODING;
        }

        printNode(node, writer, encoding);

    }

    /**
     *
     * Print an XML Node to a Writer using given encoding;
     *
     * NOTE: The writer's built-in character encoding is ignored.  It must be the encoding specified in 'encoding'
     *
     **/
    public static void printNode(Node node, Writer writer, String encoding)
    {

        try
        {
            Transformer printTransformer = TransformerFactory.newInstance().newTransformer();
           
            // Indentation is off, so the indent-amount setting below has no effect unless INDENT
            // is changed to "yes".
            printTransformer.setOutputProperty(OutputKeys.INDENT,"no");
            printTransformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

            printTransformer.setOutputProperty(OutputKeys.ENCODING, encoding);
            // The XML declaration is omitted, so the encoding set above is never written into the
            // output.
            printTransformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

            printTransformer.transform(new DOMSource(node), new StreamResult(writer));
        }
        catch (Exception e)
        {
           // The writer may hold partial or no output, so the caller is told.
           throw(new IllegalStateException("Unable to print node", e));
        }
    }

}
