/*
 * Mutable holder for one request's descriptive fields and timing. Each value is exposed both as a
 * public field and through a plain getter and setter, and none of them checks its input. Index,
 * level, start time and end time start at -1 rather than zero. The strings and the page-size array
 * start null, count starts at 0 and enabled starts false.
 */
package app.state;

public final class RequestState {
    public String title;
    public String author;
    public boolean enabled;
    /**
     * The array is stored and returned by reference, so a caller that changes its elements changes
     * this state.
     */
    public int[] pageSizes;
    public String description;
    public int count;
    public String url;
    public int index = -1;
    /**
     * Nothing here checks that endTime is not earlier than startTime.
     */
    public long startTime = -1L;
    public long endTime = -1L;
    public int level = -1;

    public int getIndex() {
        return index;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getCount() {
        return count;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUrl() {
        return url;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Deprecated together with its setter, but both still read and write the same field.
     */
    @Deprecated
    public int[] getPageSizes() {
        return pageSizes;
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Deprecated
    public void setPageSizes(int[] pageSizes) {
        this.pageSizes = pageSizes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }
}
