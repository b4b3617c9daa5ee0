/*
 * A SAX handler that builds nested maps from XML. Each element becomes a map stored in its parent
 * under its local name, holding its attributes and its trimmed text under the key value. A stack
 * of open ancestors lets endElement return to the parent. Top-level elements go into elements.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlMapHandler
  extends DefaultHandler
{
  /**
   * Map of the element that is currently open; it is null between top-level elements.
   */
  private HashMap<String, Object> elementHelper;
  private final ArrayDeque<HashMap<String, Object>> parents = new ArrayDeque<>();
  public HashMap<String, Object> elements = new HashMap<>();

  @Override
  public final void characters(char[] ch, int start, int length)
  {
    String text = new String(ch, start, length).trim();
    // Whitespace-only text between tags is skipped, so it never overwrites a value.
    if (TextUtils.isEmpty(text)) { return;
    }
    if (elementHelper != null) {
      elementHelper.put("value", text);
    }
  }

  @Override
  public final void endElement(String uri, String localName, String qName) { elementHelper = parents.isEmpty() ? null : parents.pop(); }

  @Override
  public final void startElement(String uri, String localName, String qName, Attributes attributes)
  {
    if (elementHelper != null) {
      parents.push(elementHelper);
      HashMap<String, Object> child = new HashMap<>();
      // A repeated child name replaces the earlier child; for example, two item children leave
      // only the second.
      elementHelper.put(localName, child);
      elementHelper = child;
    } else {
      elementHelper = new HashMap<>();
      elements.put(localName, elementHelper);
    }
    for (int i = 0; i < attributes.getLength(); i++) {
      // An attribute named value uses the same key as the text, and text read later overwrites it.
      elementHelper.put(attributes.getLocalName(i), attributes.getValue(i));
    }
  }
}
