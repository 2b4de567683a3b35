/*
 * Turns a flat XML document into a map from the name of each direct child element of the root to
 * its text.
 */
package com.jalrinix.ol.module.util;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlParseUtils {

	/**
	 * 解析参数XML：根节点下每个子元素的名称对应其文本
	 */
	public static Map<String, String> parseParaXml(String xml) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		Map<String, String> paramMap = new HashMap<String, String>();
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			// Only element children count and whitespace text nodes are skipped; a repeated name
			// keeps its last value, so <p><a>1</a><a>2</a></p> gives a=2, and nested text is
			// concatenated.
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				paramMap.put(child.getNodeName(), child.getTextContent());
			}
		}
		return paramMap;
	}

}
