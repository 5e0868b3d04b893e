package com.fenberix.room.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenberix.room.sdk.interfaces.logic.model.LoginRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.OperateRoomGagResp;
import com.fenberix.room.sdk.interfaces.logic.model.ResetTypeResp;
import com.fenberix.room.sdk.interfaces.logic.model.RoomKickResp;
import com.fenberix.room.sdk.interfaces.logic.model.RoomSpeakListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.RoomTextNotify;
import com.fenberix.room.sdk.interfaces.logic.model.SetRoomParamResp;
import com.fenberix.room.sdk.interfaces.logic.model.UserInfo;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ChangeRoomModeNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ChangeRoomModeResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.DisableWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.OpenMixResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.PutWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RobWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserInfo;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.WheatInfo;
import com.fenberix.room.sdk.interfaces.logic.model.mic.WheatListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.WheatOper;
import com.fenberix.room.sdk.interfaces.logic.model.room.AddRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.EditRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryRoomsResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomCloseAnchorResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomInfo;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomOpenAnchorResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomSetRoleNotify;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomSetRoleResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.SearchRoomsResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamAppointNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamAppointResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagCancelNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagCancelResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamLoginResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamLogoutResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamTextNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamUserListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.bean.TeamUserMember;
import com.fenberix.room.sdk.interfaces.logic.type.RoomModeType;
import com.fenberix.room.sdk.interfaces.logic.type.WheatOperType;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * 替身: 语音房间 SDK jar (yaya_dy_roomsdk_*.jar) 里的 com.fenberix.room.sdk.FenberixRoomSdk 及其服务器.
 * 状态全在内存里, 回复按 FenberixRoom 解析的 what 码和 JSON 发到主 handler 或团队 handler.
 * JSON 由 Gson 从 model 类写出, 键即字段名. 只有本机一个玩家; 成员以外的 id 请求失败 (result 非 0).
 * 构建时把本类打进签名的 SDK jar 放进 assets.
 */
public class FenberixRoomSdk {
	/** 文件服务器(替身 VendorServer)的下载地址 */
	static final String DOWNLOAD_SERVER = "http://files.vendor.example/";
	/** 文件服务器上的无视频图片 */
	static final String NO_VIDEO_PIC = "novideo.png";

	/** 服务器: 第三方 uid → 语音账号, 房间, 团队 */
	private static final Map<String, Long> accounts = new HashMap<String, Long>();
	private static final Map<Long, Room> rooms = new LinkedHashMap<Long, Room>();
	private static final Map<Long, Team> teams = new HashMap<Long, Team>();
	private static long nextUserId = 10001;
	private static long nextRoomId = 1001;

	private static FenberixRoomSdk instance;
	private final Gson gson = new Gson();
	private Handler handler;
	private Handler teamHandler;
	private boolean hasOtherAudioPlaying;
	// 本机的连接: 绑定的用户, 所在房间和团队, 客户端设置
	private Long myId;
	private String myNickname;
	private String cpId;
	private byte usourceType;
	private int messageMaxSize;
	private boolean closeVedio;
	private byte avType;
	private Surface surface;
	private Room room;
	private Team team;

	static class Member {
		Long id;
		String nickname;
		Byte role = 0;
		Byte gag = 0;

		Member(Long id, String nickname) {
			this.id = id;
			this.nickname = nickname;
		}
	}

	static class Room {
		Long id, owner;
		String name, password, subject, type, iconUrl, serverId;
		Integer maxCount;
		Long mode = RoomModeType.mode_chairman;
		Byte disable = 0;
		Map<Long, Member> members = new LinkedHashMap<Long, Member>();
		List<Long> wheat = new ArrayList<Long>(); // 麦序, 第一个在麦上
		Set<Long> anchors = new LinkedHashSet<Long>();
		Set<Long> speaking = new LinkedHashSet<Long>();
	}

	static class Team {
		Long id;
		String password;
		Long owner;
		Map<Long, Member> members = new LinkedHashMap<Long, Member>();
		List<String> messages = new ArrayList<String>();
	}

	public FenberixRoomSdk(Context context, Handler handler, Handler teamHandler, String appId,
			int screenWidth, int screenHeight, boolean isTest) {
		this.handler = handler;
		this.teamHandler = teamHandler;
		instance = this;
		handler.sendEmptyMessage(100); // 初始化完成
	}

	public static FenberixRoomSdk getInstance() {
		return instance;
	}

	public void onDestroy() {
		instance = null;
	}

	public String getDownloadServer() {
		return DOWNLOAD_SERVER;
	}

	public void getNoVedioPic() {
		handler.obtainMessage(2009, DOWNLOAD_SERVER + NO_VIDEO_PIC).sendToTarget();
	}

	public void setHasOtherAudioPlaying(boolean isOtherAudioPlaying) {
		hasOtherAudioPlaying = isOtherAudioPlaying;
	}

	public void setCpId(String cpId) {
		this.cpId = cpId;
	}

	public void setUsourceType(byte usourceType) {
		this.usourceType = usourceType;
	}

	public void setMessageMaxSize(int messageMaxSize) {
		this.messageMaxSize = messageMaxSize;
	}

	public void setCloseVedio(boolean isCloseVedio) {
		closeVedio = isCloseVedio;
	}

	public void setNativeSurface(Surface surface, int width, int height, int videoType) {
		this.surface = surface;
	}

	// ---- 用户 ----

	/** 绑定信息 {"uid":..,"nickname":..}: 同一 uid 总得到同一个账号 */
	public void binding(String tt) {
		try {
			JsonObject o = JsonParser.parseString(tt).getAsJsonObject();
			String uid = o.get("uid").getAsString();
			myNickname = o.get("nickname").getAsString();
			if (!accounts.containsKey(uid)) {
				accounts.put(uid, nextUserId++);
			}
			myId = accounts.get(uid);
			send(1000, 0, json(UserInfo.class, "fenberixId", myId, "nickName", myNickname, "thirdUserId", uid,
					"thirdUserName", myNickname));
		} catch (Exception e) {
			send(1000, 1, "绑定信息有误: " + tt);
		}
	}

	// ---- 房间 (频道) ----

	public void addRoomReq(String name, String password, String subject, String type, Integer maxCount,
			String iconUrl, String serverId) {
		Room r = new Room();
		if (myId != null) {
			r.id = nextRoomId++;
			r.owner = myId;
			r.name = name;
			r.password = password;
			r.subject = subject;
			r.type = type;
			r.maxCount = maxCount;
			r.iconUrl = iconUrl;
			r.serverId = serverId;
			rooms.put(r.id, r);
		}
		send(6000, 0, answer(AddRoomResp.class, myId == null ? "未绑定用户" : null, "roomInfo", info(r)));
	}

	/** null 的项不改 */
	public void editRoomReq(Long roomId, String name, String subject, String type, Integer maxCount, String iconUrl) {
		Room r = rooms.get(roomId);
		if (r != null) {
			r.name = name != null ? name : r.name;
			r.subject = subject != null ? subject : r.subject;
			r.type = type != null ? type : r.type;
			r.maxCount = maxCount != null ? maxCount : r.maxCount;
			r.iconUrl = iconUrl != null ? iconUrl : r.iconUrl;
		}
		send(6002, 0, answer(EditRoomResp.class, r == null ? "没有这个房间" : null, "roomInfo", r == null ? null : info(r)));
	}

	/** 所在房间的密码 */
	public void setRoomParamReq(Long sequenceTime, String password) {
		if (room != null) {
			room.password = password;
		}
		send(4019, 0, answer(SetRoomParamResp.class, room == null ? "不在房间里" : null, "sequenceTime", sequenceTime));
	}

	/** 本服的房间按页 (start 为页号, 从 1 起), 情侣房和帮会房排在前面 */
	public void queryRoomsReq(Integer start, Integer count, String serverId, Long loversRoomId, Long factionRoomId) {
		List<Room> list = new ArrayList<Room>();
		for (Room r : rooms.values()) {
			if (r.id.equals(loversRoomId) || r.id.equals(factionRoomId)) {
				list.add(0, r);
			} else if (Objects.equals(r.serverId, serverId)) {
				list.add(r);
			}
		}
		int from = Math.min(list.size(), Math.max(start - 1, 0) * count);
		list = list.subList(from, Math.min(list.size(), from + count));
		send(6004, 0, answer(QueryRoomsResp.class, null, "rooms", infos(list)));
	}

	/** 本服名字含 text 或房间号等于 text 的房间 */
	public void searchRoomsReq(String text, String serverId) {
		List<Room> list = new ArrayList<Room>();
		for (Room r : rooms.values()) {
			if (Objects.equals(r.serverId, serverId)
					&& (r.id.toString().equals(text) || r.name != null && r.name.contains(text))) {
				list.add(r);
			}
		}
		send(6006, 0, answer(SearchRoomsResp.class, null, "rooms", infos(list)));
	}

	public void loginRoom(Long roomId, String password) {
		Room r = rooms.get(roomId);
		String err = myId == null ? "未绑定用户" : r == null ? "没有这个房间"
				: hasPasswd(r) && !r.password.equals(password) ? "密码错误" : null;
		if (err != null) { // 失败也带齐各项 (数值为 0)
			send(1001, 1, answer(LoginRoomResp.class, err, "roomId", roomId, "roomMode", (byte) 0, "gag", (byte) 0,
					"role", (byte) 0));
			return;
		}
		leaveRoom();
		Member me = new Member(myId, myNickname);
		r.members.put(myId, me);
		room = r;
		send(1001, 0, answer(LoginRoomResp.class, null, "roomId", r.id, "roomName", r.name, "roomMode",
				r.mode.byteValue(), "gag", me.gag, "role", me.role, "userCount", (long) r.members.size()));
		List<RoomUserInfo> users = new ArrayList<RoomUserInfo>();
		for (Member m : r.members.values()) {
			users.add(make(RoomUserInfo.class, "fenberixId", m.id, "nickname", m.nickname, "role", m.role, "gag", m.gag));
		}
		send(4002, 0, json(RoomUserListNotify.class, "userList", users));
		wheatList(WheatOperType.oper_login);
	}

	public void logoutRoom() {
		boolean in = room != null;
		leaveRoom();
		send(1002, in ? 0 : 1, in ? "退出房间成功" : "不在房间里");
	}

	public void sendText(Long toFenberixId, byte[] data, byte act, byte[] ext2) {
		roomText(room, toFenberixId, act, ext2, data);
	}

	/** 后台线程把录音 PUT 到文件服务器, 回 2001 (下载地址), 再把 "@$#:id:秒数" 发到房间 (时长是毫秒) */
	public void sendVoiceMessage(final Long toFenberixId, final String filePath, final long voiceDuration,
			final byte act, final byte[] ext2, String fileTimeOut) {
		final Room r = room;
		new Thread(() -> {
			String id = UUID.randomUUID() + ".amr";
			try {
				if (r == null) {
					throw new IOException("不在房间里");
				}
				HttpURLConnection c = (HttpURLConnection) new URL(DOWNLOAD_SERVER + id).openConnection();
				c.setRequestMethod("PUT");
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream()) {
					Files.copy(new File(filePath).toPath(), out);
				}
				if (c.getResponseCode() != 200) {
					throw new IOException("HTTP " + c.getResponseCode());
				}
			} catch (Exception e) {
				send(2001, 1, "语音上传失败: " + e.getMessage());
				return;
			}
			send(2001, 0, DOWNLOAD_SERVER + id);
			roomText(r, toFenberixId, act, ext2,
					("@$#:" + id + ":" + (voiceDuration + 500) / 1000).getBytes(StandardCharsets.UTF_8));
		}).start();
	}

	/** 即时语音: 开了就在房间的说话列表里 */
	public void openMixReq() {
		send(4014, 0, answer(OpenMixResp.class, room == null ? "不在房间里" : null));
		if (room != null) {
			room.speaking.add(myId);
			speakList();
		}
	}

	public void closeMixReq() {
		if (room != null) {
			room.speaking.remove(myId);
			speakList();
		}
	}

	public void openAnchor(Long roomId, Long userId) {
		Room r = rooms.get(roomId);
		boolean ok = r != null && r.members.containsKey(userId) && r.anchors.add(userId);
		send(8005, 0, answer(RoomOpenAnchorResp.class, ok ? null : "不能开麦", "roomId", roomId, "userId", userId));
	}

	public void closeAnchor(Long roomId, Long userId) {
		Room r = rooms.get(roomId);
		boolean ok = r != null && r.anchors.remove(userId);
		send(8006, 0, answer(RoomCloseAnchorResp.class, ok ? null : "不在麦上", "roomId", roomId, "userId", userId));
	}

	public void resetAvType(byte type) {
		avType = type;
		send(1007, 0, json(ResetTypeResp.class, "result", 0, "msg", "成功", "setType", type));
	}

	// ---- 房间管理 ----

	public void setUserGag(Long userId) {
		Member m = roomMember(userId);
		if (m != null) {
			m.gag = 1;
		}
		send(8001, 0, answer(OperateRoomGagResp.class, m == null ? "没有这个成员" : null, "userId", userId));
		if (m != null && userId.equals(myId)) {
			send(2005, 0, "你被禁言了");
		}
	}

	public void cancelUserGag(Long userId) {
		Member m = roomMember(userId);
		if (m != null) {
			m.gag = 0;
		}
		send(8002, 0, answer(OperateRoomGagResp.class, m == null ? "没有这个成员" : null, "userId", userId));
		if (m != null && userId.equals(myId)) {
			send(2006, 0, null);
		}
	}

	public void setUserRole(Long userId, Byte role, Long validity) {
		Member m = roomMember(userId);
		send(8003, 0, answer(RoomSetRoleResp.class, m == null ? "没有这个成员" : null, "userId", userId, "role", role,
				"validity", validity));
		if (m != null) {
			m.role = role;
			send(8004, 0, json(RoomSetRoleNotify.class, "roomId", room.id, "opUserId", myId, "userId", userId, "role", role));
		}
	}

	/** 被踢的成员离开房间; 是自己时收到 2004 */
	public void kickUser(Long userId) {
		Member m = roomMember(userId);
		send(8000, 0, answer(RoomKickResp.class, m == null ? "没有这个成员" : null, "userId", userId));
		if (m != null && userId.equals(myId)) {
			leaveRoom();
			send(2004, 0, "你被踢出了房间");
		} else if (m != null) {
			removeMember(room, userId);
		}
	}

	// ---- 麦序 ----

	public void changeRoomModeReq(Long mode) {
		if (room != null) {
			room.mode = mode;
		}
		send(4000, 0, answer(ChangeRoomModeResp.class, room == null ? "不在房间里" : null, "roomMode", mode));
		if (room != null) {
			send(4001, 0, json(ChangeRoomModeNotify.class, "roomMode", mode));
		}
	}

	/** 抢麦: 抢麦模式, 没禁麦, 麦上没有别人 */
	public void robWheatReq() {
		String err = room == null ? "不在房间里" : !RoomModeType.mode_grab.equals(room.mode) ? "不是抢麦模式"
				: room.disable != 0 ? "已禁麦" : !room.wheat.isEmpty() && !room.wheat.get(0).equals(myId) ? "麦上有人" : null;
		if (err == null) {
			room.wheat.remove(myId);
			room.wheat.add(0, myId);
		}
		send(4011, 0, answer(RobWheatResp.class, err, "fenberixId", myId));
		if (err == null) {
			wheatList(WheatOperType.oper_rob);
		}
	}

	/** 排麦: 排麦模式, 没禁麦, 不在麦序里 */
	public void putWheatReq() {
		String err = room == null ? "不在房间里" : !RoomModeType.mode_order.equals(room.mode) ? "不是排麦模式"
				: room.disable != 0 ? "已禁麦" : room.wheat.contains(myId) ? "已在麦序里" : null;
		if (err == null) {
			room.wheat.add(myId);
		}
		send(4010, 0, answer(PutWheatResp.class, err, "fenberixId", myId));
		if (err == null) {
			wheatList(WheatOperType.oper_put);
		}
	}

	public void disableWheatReq(Byte disable) {
		if (room != null) {
			room.disable = disable;
		}
		send(4009, 0, answer(DisableWheatResp.class, room == null ? "不在房间里" : null, "disable", disable));
		if (room != null) {
			wheatList(WheatOperType.oper_disable);
		}
	}

	/** 麦上的人, 没有时 0 */
	public Long getCurrentChairId() {
		return room == null || room.wheat.isEmpty() ? 0L : room.wheat.get(0);
	}

	// ---- 团队 ----

	/** 没有的团队在第一次登录时建起, 密码即这次的密码 */
	public void teamLoginReq(Long groupId, String name, String password, Long gameId, String gameName) {
		Team t = teams.get(groupId);
		String err = myId == null ? "未绑定用户" : t != null && !Objects.equals(t.password, password) ? "密码错误" : null;
		if (err != null) {
			team(10001, answer(TeamLoginResp.class, err, "teamId", groupId));
			return;
		}
		if (t == null) {
			t = new Team();
			t.id = groupId;
			t.password = password;
			t.owner = myId;
			teams.put(groupId, t);
		}
		t.members.put(myId, new Member(myId, name));
		team = t;
		team(10001, answer(TeamLoginResp.class, null, "teamId", t.id, "nickname", name, "userCount",
				(long) t.members.size()));
		List<TeamUserMember> users = new ArrayList<TeamUserMember>();
		for (Member m : t.members.values()) {
			users.add(make(TeamUserMember.class, "userId", m.id, "nickname", m.nickname, "role", m.role, "gag", m.gag));
		}
		team(10003, json(TeamUserListNotify.class, "userId", myId, "teamUserMemberList", users));
	}

	public void teamLogoutReq() {
		Team t = team;
		if (t != null) {
			t.members.remove(myId);
			team = null;
		}
		team(10004, answer(TeamLogoutResp.class, t == null ? "不在团队里" : null, "teamId", t == null ? null : t.id,
				"userId", myId));
	}

	/** 禁言的人发不出去 */
	public void teamTextReq(byte[] data, Long toUserId, Byte act, byte[] ext1, byte[] ext2) {
		Member me = teamMember(myId);
		if (me == null || me.gag != 0) {
			return;
		}
		team.messages.add(new String(data, StandardCharsets.UTF_8));
		Member to = teamMember(toUserId);
		team(10006, json(TeamTextNotify.class, "userId", myId, "data", data, "nickname", me.nickname, "toNickname",
				to == null ? null : to.nickname, "toUserId", toUserId, "act", act, "ext1", ext1, "ext2", ext2));
	}

	public void teamAppointReq(Long appointId) {
		Member m = teamMember(appointId);
		team(10007, answer(TeamAppointResp.class, m == null ? "没有这个成员" : null, "appointId", appointId));
		if (m != null) {
			team.owner = appointId;
			team(10008, json(TeamAppointNotify.class, "sourceId", myId, "appointId", appointId));
		}
	}

	public void teamGagReq(Long gagId) {
		Member m = teamMember(gagId);
		team(10009, answer(TeamGagResp.class, m == null ? "没有这个成员" : null, "gagId", gagId));
		if (m != null) {
			m.gag = 1;
			team(10010, json(TeamGagNotify.class, "opUserId", myId, "gagId", gagId));
		}
	}

	public void teamGagCancelReq(Long ungagId) {
		Member m = teamMember(ungagId);
		team(10011, answer(TeamGagCancelResp.class, m == null ? "没有这个成员" : null, "ungagId", ungagId));
		if (m != null) {
			m.gag = 0;
			team(10012, json(TeamGagCancelNotify.class, "opUserId", myId, "ungagId", ungagId));
		}
	}

	// ---- 内部 ----

	private void leaveRoom() {
		if (room != null) {
			removeMember(room, myId);
			room = null;
		}
	}

	private static void removeMember(Room r, Long id) {
		r.members.remove(id);
		r.wheat.remove(id);
		r.anchors.remove(id);
		r.speaking.remove(id);
	}

	private Member roomMember(Long id) {
		return room == null ? null : room.members.get(id);
	}

	private Member teamMember(Long id) {
		return team == null ? null : team.members.get(id);
	}

	private static boolean hasPasswd(Room r) {
		return r.password != null && r.password.length() > 0;
	}

	/** 文字和语音消息 (1004) 发给房间, 禁言的人发不出去 */
	private void roomText(Room r, Long to, byte act, byte[] ext2, byte[] data) {
		Member me = r == null ? null : r.members.get(myId);
		if (me == null || me.gag != 0) {
			return;
		}
		Member m = r.members.get(to);
		send(1004, 0, json(RoomTextNotify.class, "fenberixId", myId, "nickname", me.nickname, "toFenberixId", to,
				"toNickname", m == null ? null : m.nickname, "act", act, "ext2", ext2, "data", data));
	}

	private void speakList() {
		List<Integer> ids = new ArrayList<Integer>();
		for (Long id : room.speaking) {
			ids.add(id.intValue());
		}
		send(3031, 0, json(RoomSpeakListNotify.class, "speakId", ids));
	}

	private void wheatList(Byte oper) {
		List<WheatInfo> list = new ArrayList<WheatInfo>();
		for (Long id : room.wheat) {
			list.add(make(WheatInfo.class, "fenberixId", id, "nickname", room.members.get(id).nickname));
		}
		send(4012, 0, json(WheatListNotify.class, "disableWheat", room.disable, "wheatInfoList", list, "wheatOper",
				make(WheatOper.class, "operType", oper, "fenberixId", myId)));
	}

	private RoomInfo info(Room r) {
		return make(RoomInfo.class, "roomId", r.id, "name", r.name, "roomSubject", r.subject, "roomType", r.type,
				"maxMemberSize", r.maxCount, "iconUrl", r.iconUrl, "serverId", r.serverId, "ownerId", r.owner,
				"hasPasswd", hasPasswd(r), "memberCount", r.members.size(), "onlineCount", r.members.size());
	}

	private List<RoomInfo> infos(List<Room> list) {
		List<RoomInfo> infos = new ArrayList<RoomInfo>();
		for (Room r : list) {
			infos.add(info(r));
		}
		return infos;
	}

	private void send(int what, int arg1, Object obj) {
		handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
	}

	private void team(int what, String json) {
		teamHandler.obtainMessage(what, json).sendToTarget();
	}

	/** 带 result (0 成功, 1 失败) 和 msg 的回复 */
	private String answer(Class<?> c, String err, Object... fields) {
		Object[] all = new Object[fields.length + 4];
		all[0] = "result";
		all[1] = err == null ? 0L : 1L;
		all[2] = "msg";
		all[3] = err == null ? "成功" : err;
		System.arraycopy(fields, 0, all, 4, fields.length);
		return json(c, all);
	}

	private String json(Class<?> c, Object... fields) {
		return gson.toJson(make(c, fields));
	}

	/** 按字段名 (即 JSON 键) 填一个 model 对象 */
	private static <T> T make(Class<T> c, Object... fields) {
		try {
			T o = c.getDeclaredConstructor().newInstance();
			for (int i = 0; i < fields.length; i += 2) {
				Field f = c.getDeclaredField((String) fields[i]);
				f.setAccessible(true);
				f.set(o, fields[i + 1]);
			}
			return o;
		} catch (Exception e) {
			throw new IllegalArgumentException(c.getSimpleName() + ": " + e, e);
		}
	}
}
