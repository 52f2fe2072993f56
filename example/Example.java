/*
 * Prints the library name from the XML file named by the first argument. It then gathers each
 * download element's file attribute and text into the downloads map and prints it. Next it prints
 * each gender element's code as a Gender, and finally the first download element as XML.
 */
import java.io.File;
import java.util.LinkedHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.g1.cdq.platform.datamanager.Gender;
import com.g1.cdq.util.XMLUtil;
import com.pb.spectrum.matching.tablemgt.configuration.LibraryBaseDataDownload;

/**
 * Reads a library file: its name, its base data downloads and its gender codes.
 * Run after the build with: java -cp target/classes example/Example.java library.xml
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // With no argument, args[0] throws before anything is printed.
        Document doc = XMLUtil.createDocument(new File(args[0]));
        Element library = doc.getDocumentElement();
        System.out.println("Library: " + XMLUtil.getAttribute(library, "name"));

        LibraryBaseDataDownload downloads = new LibraryBaseDataDownload(new LinkedHashMap<String, String>());
        for (Node download : XMLUtil.getChildren(library, "download"))
        {
            // The file attribute is the key and the element's text is the value.
            downloads.getFileToUrlMap().put(XMLUtil.getAttribute(download, "file"), download.getTextContent());
        }
        System.out.println("Downloads: " + downloads.getFileToUrlMap());

        for (Node gender : XMLUtil.getChildren(library, "gender"))
        {
            // Codes that match no Gender print as UNKNOWN instead of ending the run.
            System.out.println("Gender: " + Gender.valueOfWithDefault(gender.getTextContent(), Gender.UNKNOWN));
        }

        System.out.println("First download: " + XMLUtil.asXML(XMLUtil.getChild(library, "download")));
    }
}
