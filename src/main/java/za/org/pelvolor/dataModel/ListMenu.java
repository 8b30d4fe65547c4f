/*
 * Holds one menu entry: a name, an int icon value and a selected flag, which start as null, 0 and
 * false until set.
 */
package za.org.pelvolor.dataModel;

public class ListMenu {

    private String name;
    private int icon;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
