/*
 * Describes one sort tab and works out the sort code it sends, which depends on the arrow's
 * direction. Several getters and setters are other names for the same two flags.
 */
package unnamed;

/**
 * One sort tab of a goods list: its sort code (sent as sortType), its title, whether it shows the
 * up/down arrows and which way they point.
 */
public class SortItem {
    public int type;
    public String title;
    public boolean arrow;
    public boolean ascending;

    public SortItem(int type, String title, boolean arrow, boolean ascending) {
        this.type = type;
        this.title = title;
        this.arrow = arrow;
        this.ascending = ascending;
    }

    /** The sort code to send; an arrow tab's code is one less while it points up (price: 5 down, 4 up). */
    public int getType() {
        // Only arrow tabs change their code. A price tab built with type 5 sends 5 while pointing
        // down and 4 while pointing up. A tab without an arrow always sends type.
        return arrow && ascending ? type - 1 : type;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasArrow() {
        return arrow;
    }

    public boolean hasArrows() {
        return arrow;
    }

    public boolean isAsc() {
        return ascending;
    }

    /**
     * Writes the same flag that getType reads, so it changes the code the tab sends.
     */
    public void setAsc(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean isAscending() {
        return ascending;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

    /** The lottery goods page's names for the same members: the arrow, the title, and the flag an arrow tab flips. */
    public boolean hasIcon() {
        return arrow;
    }

    public String getLabel() {
        return title;
    }

    public boolean isDescending() {
        return ascending;
    }

    public void setDescending(boolean descending) {
        this.ascending = descending;
    }
}
