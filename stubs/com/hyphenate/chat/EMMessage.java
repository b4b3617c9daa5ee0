/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: a chat message with its
 * body and string/boolean attributes. EMChatManager sends it to another user of this process and
 * gives the receiver its own copy.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId;
    private final Type type;
    private final EMMessageBody body;
    private final long msgTime;
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    String from;
    String to;
    Direct direct = Direct.SEND;
    ChatType chatType = ChatType.Chat;
    Status status = Status.CREATE;
    boolean acked;
    boolean unread;

    private EMMessage(String msgId, Type type, EMMessageBody body, long msgTime) {
        this.msgId = msgId;
        this.type = type;
        this.body = body;
        this.msgTime = msgTime;
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(String.valueOf(NEXT_ID.incrementAndGet()), type, body, System.currentTimeMillis());
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(imagePath), username);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return createSendMessage(Type.VOICE, new FileBody(filePath, timeLength), username);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String username) {
        return createSendMessage(Type.VIDEO, new FileBody(videoPath, timeLength), username);
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        return createSendMessage(Type.FILE, new FileBody(filePath, 0), username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        return createSendMessage(Type.LOCATION, new LocationBody(latitude, longitude, locationAddress), username);
    }

    /** The receiver's own copy: same id, body, time and attributes, received and unread. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(msgId, type, body, msgTime);
        copy.attributes.putAll(attributes);
        copy.from = from;
        copy.to = to;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.unread = true;
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The other party of a one-to-one message: the sender of a received one, else the receiver. */
    public String getUserName() {
        return direct == Direct.RECEIVE ? from : to;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** True once the receiver has acknowledged reading it (EMChatManager.ackMessageRead). */
    public boolean isAcked() {
        return acked;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value != null ? String.valueOf(value) : defaultValue;
    }

    public boolean getBooleanAttribute(String name, boolean defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Body of voice, video and file messages: the sender's local file. */
    private static final class FileBody extends EMMessageBody {
        final String localPath;
        final int length;

        FileBody(String localPath, int length) {
            this.localPath = localPath;
            this.length = length;
        }
    }

    /** Body of a location message. */
    private static final class LocationBody extends EMMessageBody {
        final double latitude;
        final double longitude;
        final String address;

        LocationBody(double latitude, double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }
    }
}
