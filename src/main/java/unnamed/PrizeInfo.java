/*
 * Plain holder for a prize's name, subtitle, image URL, link and status, with getters and setters.
 */
package unnamed;

public class PrizeInfo {
    public String name;
    public String subtitle;
    public String imageUrl;
    public String link;
    /**
     * Stored and returned exactly as given; no range is checked.
     */
    public int status;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
