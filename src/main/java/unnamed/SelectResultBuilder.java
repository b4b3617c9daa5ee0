package unnamed;

import com.peldavik.base.ui.view.menu.SelectResult;

/**
 * Fills a SelectResult step by step; every setter returns this builder so the calls chain, and the
 * finished result is read from the result field. The menus use three spellings of the same
 * setters: key/value/valueName/defaultTabName, withKey/withValue/withName (the chosen item's
 * name) and setKey/setValue/setValueName/setName (the menu's name).
 */
public final class SelectResultBuilder {
    public final SelectResult result = new SelectResult();

    public SelectResultBuilder key(String key) {
        result.setKey(key);
        return this;
    }

    public SelectResultBuilder value(String value) {
        result.setValue(value);
        return this;
    }

    public SelectResultBuilder valueName(String valueName) {
        result.setValueName(valueName);
        return this;
    }

    public SelectResultBuilder defaultTabName(String defaultTabName) {
        result.setDefaultTabName(defaultTabName);
        return this;
    }

    public SelectResultBuilder withKey(String key) {
        return key(key);
    }

    public SelectResultBuilder withValue(String value) {
        return value(value);
    }

    public SelectResultBuilder withName(String valueName) {
        return valueName(valueName);
    }

    public SelectResultBuilder setKey(String key) {
        return key(key);
    }

    public SelectResultBuilder setValue(String value) {
        return value(value);
    }

    public SelectResultBuilder setValueName(String valueName) {
        return valueName(valueName);
    }

    public SelectResultBuilder setName(String defaultTabName) {
        return defaultTabName(defaultTabName);
    }
}
