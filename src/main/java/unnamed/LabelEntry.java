/*
 * Plain holder of an int index and a String label, both public and mutable.
 */
package unnamed;

public class LabelEntry {
    public int index;
    public String label;
}
