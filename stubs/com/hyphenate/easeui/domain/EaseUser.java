/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: a chat user with a nickname.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String username;
    private String nick;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nickname, or the user name when there is none. */
    public String getNick() {
        return nick == null || nick.isEmpty() ? username : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /** The upper-case first letter of the nickname, "#" when it doesn't start with a letter A-Z. */
    public String getInitialLetter() {
        String name = getNick();
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
