/*
 * Tests the document's content path from three sides. parse is fed an inline feed and must give
 * one Model per item. loadModels is run against a local HTTP server to show that a failed load
 * throws and leaves the previous models in place. removeHtml is checked on text with tags and on a
 * lone '>'.
 */
package com.Qbet.foundation;

import com.Qbet.model.Model;
import com.shimba.util.StringUtil;
import com.sun.net.httpserver.HttpServer;
import content.ContentServer;
import java.io.File;
import java.io.IOException;
import java.util.Vector;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class DataProcessorTest {

    @Test
    public void parsesCdataEntitiesAndItemsMissingAField() {
        // The channel's own title comes before the first "<item", so it never becomes a model. The
        // second item has no link element, which makes field return "" for it.
        Vector models = DataProcessor.parse("<rss><channel><title>Feed</title>"
                + "<item><title>One</title><link>http://a/1</link>"
                + "<description><![CDATA[<b>bold</b> & plain]]></description></item>"
                + "<item><title>Tom &amp; Jerry</title><description>&lt;i&gt;x&lt;/i&gt;</description></item>"
                + "</channel></rss>");
        assertEquals(2, models.size());
        Model first = (Model) models.elementAt(0);
        assertEquals("One", first.getTitle());
        assertEquals("http://a/1", first.getLink());
        // CDATA text is returned raw, so both the tags and the bare "&" survive without entity
        // decoding.
        assertEquals("<b>bold</b> & plain", first.getDescription());
        Model second = (Model) models.elementAt(1);
        assertEquals("Tom & Jerry", second.getTitle());
        assertEquals("", second.getLink());
        // Outside CDATA, "&lt;" and "&gt;" are decoded, which turns "&lt;i&gt;x&lt;/i&gt;" into
        // "<i>x</i>".
        assertEquals("<i>x</i>", second.getDescription());
    }

    @Test
    public void aNon200AnswerThrowsAndKeepsTheLastModels() throws Exception {
        // Port 0 asks the system for a free port, and the base address below reads that port back
        // from the server.
        HttpServer server = ContentServer.start(0, new File("stubs/content"));
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php/content?category=";
            DataProcessor processor = new DataProcessor();
            processor.loadModels(base + "Love");
            Vector loaded = processor.getModels();
            assertEquals(3, loaded.size());
            try {
                processor.loadModels(base + "Hate");
                fail("a 404 must throw");
            } catch (IOException expected) {
                // assertSame proves the field still holds the very same Vector. loadModels assigns
                // models only after a 200 answer and a complete read, so a failed load never
                // replaces it.
                assertSame(loaded, processor.getModels());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void removeHtmlDropsTagsAndKeepsTheText() {
        assertEquals("a bold line and more", StringUtil.removeHtml("a <b class=\"x\">bold</b> line<br/> and more"));
        // The '>' has no opening '<' before it, so inTag is false and the character is kept.
        assertEquals("1 > 0", StringUtil.removeHtml("1 > 0"));
    }
}
