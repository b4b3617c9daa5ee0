/*
 * Shared constants: intent extra keys, broadcast actions, chat list item names, message attribute
 * keys, chat and file-save type codes and a few flags; the private constructor stops instances
 * being made.
 */
package dy.util;

/**
 * 通用常量类
 * 
 */
public final class Constants {
	private Constants(){};
	/**
	 * 圆角半径
	 */
	public static final int ROUNDCORNERSIZE = 14;
	/**
	 * 圆角半径
	 */
	public static final Double ROUNDERCORNERSIZE = 3.0;
	
	public static final String EXTRA_JOB_INFO = "exitra_job_info";
	public static final String EXTRA_JOB_INFO_LIST = "extra_job_info_list";
	
	
	public static final String EXTRA_SAY_HELLO = "extra_say_hello";
	
	/**
	 * ACTION_CONTACT_CHANAGED and ACTION_GROUP_CHANAGED are action strings, so senders and
	 * receivers must use the same constant to match.
	 */
	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
	
	/** 新的好友 */
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	/** 机器人 */
	public static final String CHAT_ROBOT = "item_robots";
	/** 我的群 */
	public static final String GROUP_USERNAME = "item_groups";
	/** 聊天室 */
	public static final String CHAT_ROOM = "item_chatroom";
	
	/** 扩展字段是否为语音电话 */
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	/** 扩展字段是否为视频电话 */
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
	
	/** 扩展字段机器人消息类型 */
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	
	/** 扩展字段表示原来是大表情  */
	public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
	public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
	
	/** 上一个页面传递过来的userid */
	public static final String EXTRA_USER_ID = "userId";
	/** 上一个页面传递来的的用户昵称 */
	public static final String EXTRA_NICK_NAME = "nickName";
	/** 单聊 */
	public static final int CHATTYPE_SINGLE = 1;
	/** 群聊 */
	public static final int CHATTYPE_GROUP = 2;
	/** 聊天室 */
	public static final int CHATTYPE_CHATROOM = 3;
	
	/** 文件类型表示 为图片  */
	public static final int FILE_SAVE_TYPE_IMAGE = 19;//为图片
	public static final int FILE_SAVE_TYPE_AUDIO = 20;//为录音
	
	public static final String ACCOUNT_REMOVED = "account_removed";
	public static final String ACCOUNT_CONFLICT = "conflict";
	public static final String CONFIG_DEVICE_ID = "config_device_id";
	public static final String EXTRA_CHAT_TYPE = "chatType";
	public static final String MESSAGE_TYPE = "error";
	/**
	 * NO is the string "0", not an int.
	 */
	public static final String NO = "0";
	public static final String JOB_ID = "job_id";
	public static final String HEADER_REQUEST_ID = "request-id";
	public static final int CHARMTESTLENGTH = 8;
	/**
	 * 是不是家务助理
	 */
	public static final int HOUSE_HOLD = 0;
	/**
	 * 是当地的
	 */
	public static final int NOWPLACE = 1;
}
