/*
 * Exercises XMLUtil by parsing XML from strings and from files written into a temporary folder,
 * then reading attributes, child text and typed values. It checks the defaults for absent or empty
 * children and the writing of nodes back out as text. Failing inputs are covered too: a null or
 * missing file, and a document that declares an external entity.
 */
package com.g1.cdq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLUtilTest
{
    /**
     * JUnit applies the rule only to a public field, giving each test a fresh folder that it
     * deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String name, String text) throws IOException
    {
        File file = folder.newFile(name);
        Writer writer = new FileWriter(file);
        // Closing in finally flushes the text to disk before the file is parsed.
        try {writer.write(text);} finally {writer.close();}
        return(file);
    }

    @Test
    public void parsesStringAndFile() throws Exception
    {
        assertEquals("a", XMLUtil.createDocument("<a><b/></a>").getDocumentElement().getNodeName());
        Document doc = XMLUtil.createDocument(write("library.xml", "<library name=\"Names\"/>"));
        assertEquals("Names", XMLUtil.getAttribute(doc.getDocumentElement(), "name"));
        File utf16 = folder.newFile("utf16.xml");
        // The bytes are UTF-16 to match the declaration, so reading back "café" shows that the
        // declared encoding is honoured.
        Files.write(utf16.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-16\"?><r>caf\u00e9</r>".getBytes("UTF-16"));
        assertEquals("caf\u00e9", XMLUtil.createDocument(utf16).getDocumentElement().getTextContent());
    }

    @Test
    public void rejectsNullAndMissingFile() throws Exception
    {
        try {
            // The cast picks the File overload, since a bare null would be ambiguous with the
            // String one.
            XMLUtil.createDocument((File) null);
            fail("null file accepted");
        } catch (IllegalArgumentException expected) {}
        File missing = new File(folder.getRoot(), "missing.xml");
        try {
            XMLUtil.createDocument(missing);
            fail("missing file accepted");
        } catch (FileNotFoundException e) {
            // The message has to contain the absolute path of the file that was asked for.
            assertTrue(e.getMessage(), e.getMessage().contains(missing.getAbsolutePath()));
        }
    }

    @Test
    public void doesNotExpandExternalEntities() throws Exception
    {
        File secret = write("secret.txt", "SECRET");
        // The entity refers to a file in the temporary folder, and that file's text must not
        // appear in the parsed element.
        Document doc = XMLUtil.createDocument("<!DOCTYPE r [<!ENTITY e SYSTEM \"" + secret.toURI() + "\">]><r>&e;</r>");
        assertFalse(doc.getDocumentElement().getTextContent().contains("SECRET"));
    }

    @Test
    public void readsValuesAttributesAndChildren() throws Exception
    {
        // 9000000000 is beyond the int range, so it can be read only as a long.
        Element root = XMLUtil.createDocument("<r id=\"7\"><s>text</s><i>12</i><l>9000000000</l><f>1.5</f>"
                + "<b>Yes</b><c>xyz</c><n>first</n><n>second</n></r>").getDocumentElement();
        assertEquals("7", XMLUtil.getAttribute(root, "id"));
        assertEquals("text", XMLUtil.getNodeValue(root, "s"));
        assertEquals(12, XMLUtil.getIntValue(root, "i"));
        assertEquals(9000000000L, XMLUtil.getLongValue(root, "l"));
        assertEquals(1.5f, XMLUtil.getFloatValue(root, "f", 0f), 0f);
        assertTrue(XMLUtil.getBooleanValue(root, "b"));
        assertEquals('x', XMLUtil.getCharValue(root, "c", '?'));
        // getChild gives the first of the two n children, while getChildren gives both in document
        // order.
        assertEquals("first", XMLUtil.getChild(root, "n").getTextContent());
        List<Node> children = XMLUtil.getChildren(root, "n");
        assertEquals(2, children.size());
        assertEquals("second", children.get(1).getTextContent());
    }

    @Test
    public void absentAndEmptyChildrenGiveDefaults() throws Exception
    {
        Element root = XMLUtil.createDocument("<r><e/></r>").getDocumentElement();
        // Absent children read as -1 for int and long, and as the given default for boolean.
        assertEquals(-1, XMLUtil.getIntValue(root, "absent"));
        assertEquals(-1L, XMLUtil.getLongValue(root, "absent"));
        assertTrue(XMLUtil.getBooleanValue(root, "absent", true));
        // An empty element gives null from the one-argument reader, but "" rather than the default
        // from the two-argument one.
        assertNull(XMLUtil.getNodeValue(root, "e"));
        assertEquals("", XMLUtil.getNodeValue(root, "e", "default"));
        // The char reader returns its default '?' for the empty element.
        assertEquals('?', XMLUtil.getCharValue(root, "e", '?'));
    }

    @Test
    public void booleanReaderAcceptsOnlyTrueWords() throws Exception
    {
        Element root = XMLUtil.createDocument("<r><a>TRUE</a><b>T</b><c>yEs</c><d>Y</d><e>no</e></r>")
                .getDocumentElement();
        // TRUE, T, yEs and Y all count as true, whatever their case.
        for (String name : new String[] {"a", "b", "c", "d"}) {
            assertTrue(name, XMLUtil.getBooleanValue(root, name));
        }
        // "no" reads as false even when the default is true.
        assertFalse(XMLUtil.getBooleanValue(root, "e", true));
    }

    @Test
    public void writesNodeWithoutDeclaration() throws Exception
    {
        Document doc = XMLUtil.createDocument("<r a=\"1\">caf\u00e9</r>");
        // The output has no XML declaration and keeps é as a plain character.
        assertEquals("<r a=\"1\">caf\u00e9</r>", XMLUtil.asXML(doc));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLUtil.printNode(doc.getDocumentElement(), out, "UTF-8");
        // Decoding with the charset given to printNode must give back the same text.
        assertEquals("<r a=\"1\">caf\u00e9</r>", out.toString("UTF-8"));
    }
}
