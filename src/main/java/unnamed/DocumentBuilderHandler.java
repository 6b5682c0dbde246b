/*
 * Builds a node tree from parse events. addNode hangs each new node under the open node, or under
 * nodeStack when none is open, and makes it the open node. endElement climbs back to the parent,
 * and characters adds text to the open node. The tree is read through getSource, while
 * getDocument, getDocumentUri and getLineNumber report on the document passed to setDocument.
 */
package unnamed;

/**
 * Специальная реализация обработчика разбора для создания документа
 *
 */
public class DocumentBuilderHandler implements ConfigProvider, ParseEventHandler {
    /**
     * Документ
     */
    public BaseProvider document;
    /**
     * Текущий узел
     */
    public XmlNode currentNode;
    /**
     * Корневой контейнер узлов
     */
    public final ConfigHolder2 nodeStack;
    /**
     * Фабрика строителей DOM
     */
    public final DocumentFactory factory;

    /**
     * Создает DocumentBuilderHandler
     */
    public DocumentBuilderHandler() {
        this((DocumentFactory) null);
    }

    /**
     * Создает DocumentBuilderHandler
     *
     * @param factory фабрика документов
     */
    public DocumentBuilderHandler(DocumentFactory factory) {
        this.document = null;
        this.currentNode = null;
        this.nodeStack = new ConfigHolder2();
        // A null factory falls back to BaseProvider.DEFAULT_FACTORY, so factory is never null.
        this.factory = factory == null ? BaseProvider.DEFAULT_FACTORY : factory;
    }

    @Override
    public ConfigHolder2 getSource() {
        return this.nodeStack;
    }

    /**
     * Получить документ.
     *
     * @return Документ или <code>null</code>, если документ не задан.
     */
    @Override
    public BaseProvider getDocument() {
        return this.document;
    }

    @Override
    public String toString() {
        // Returns null, not a string, while no document is set.
        return this.document != null ? new StringBuilder().append("BuildDoc: ").append(this.document.toString()).toString() : null;
    }

    @Override
    public String getDocumentUri() {
        return this.document != null ? this.document.getSystemId() : null;
    }

    @Override
    public int getLineNumber() {
        // -1 marks that no document is set.
        return this.document != null ? this.document.getLineNumber() : -1;
    }

    /**
     * @param document документ
     */
    @Override
    public void setDocument(BaseProvider document) {
        this.document = document;
        // document must not be null, because toString is called on it to label nodeStack.
        this.nodeStack.setDescription(document.toString());
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void addNode(XmlNode node) {
        if (this.currentNode == null) {
            this.nodeStack.appendChild(node);
        } else {
            this.currentNode.appendChild(node);
        }

        // Every added node becomes the open one, so later children and text go there until
        // endElement.
        this.currentNode = node;
    }

    @Override
    public void endElement(XmlNode node) {
        // The node argument is ignored and the open node's parent becomes current, so start and
        // end events must pair up.
        this.currentNode = this.currentNode.getParent();
    }

    @Override
    public void characters(char[] str, int begin, int end) {
        // Adjacent text merges into a trailing TextNode instead of adding a sibling; an element
        // must be open, since currentNode is dereferenced.
        if (this.currentNode.getLastChild() instanceof TextNode) {
            ((TextNode) this.currentNode.getLastChild()).append(str, begin, end);
        } else {
            // String(char[], int, int) reads end as a count: for "abcdef" with begin 2 and end 3
            // the text is "cde".
            this.currentNode.appendText(new TextNode(new String(str, begin, end)));
        }

    }

    @Override
    public void endDocument() {
    }
}
