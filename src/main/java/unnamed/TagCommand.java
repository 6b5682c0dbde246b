/*
 * A command whose code is 2004 when add is true and 2005 otherwise, carrying a tag list that it
 * saves into and restores from a StateBundle under the key "tags", after the base command's own
 * parameters.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

final public class TagCommand extends BaseCommand
  {
    public ArrayList<String> tags;

    public TagCommand(boolean add, String newTag, ArrayList<String> tags)
      {
        super(add ? 2004 : 2005,newTag);
        this.tags = tags;
      }

    @Override
    public final void writeParams(StateBundle b)
      {
        super.writeParams(b);
        b.putSerializable("tags",(Serializable)this.tags);
      }

    @Override
    public final void readParams(StateBundle b)
      {
        super.readParams(b);
        tags = b.getSerializable("tags");
      }

    @Override
    public final String toString()
      {
        return "TagCommand";
      }
  }
