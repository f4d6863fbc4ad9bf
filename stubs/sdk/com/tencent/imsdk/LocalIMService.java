// Stand-in for the Tencent IM cloud service that the native IM SDK talks to (the SDK is not served
// here and cannot run on a JVM): ONE in-memory IM service per JVM. It keeps the accounts and their
// profiles, friends and friend applications, groups and members, every message, and each user's
// read position and deleted conversations. The SDK stand-ins (V2TIMManager and its managers,
// TIMManager, TIMConversation, TIMGroupManager) are its client: the logged-in user registers a Client
// and gets the messages, read receipts, revokes and group events meant for that user. Messages to a
// user who is not logged in are kept and seen when that user logs in.
//
// A backend stand-in in the same JVM can use the public calls marked "service side" to do what the
// real backend does through the IM REST API: import accounts, create groups (for example live rooms)
// and send messages as a system account.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalIMService {

    // Error codes, as the IM service reports them.
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_INVALID = 70003;
    public static final int ERR_NO_PERMISSION = 10004;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    public static final int ERR_OWNER_CANNOT_QUIT = 10009;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_ALREADY_MEMBER = 10013;
    public static final int ERR_GROUP_FORBID_JOIN = 10014;
    public static final int ERR_SENDER_MUTED = 10017;
    public static final int ERR_GROUP_ID_IN_USE = 10021;
    public static final int ERR_REVOKE_TIME_LIMIT = 20016;
    public static final int ERR_MESSAGE_NOT_FOUND = 20001;
    public static final int ERR_FRIEND_EXIST = 30001;
    public static final int ERR_ACCOUNT_NOT_FOUND = 30003;
    public static final int ERR_ADD_FRIEND_FORBIDDEN = 30516;
    public static final int ERR_ADD_FRIEND_SELF = 30524;
    public static final int ERR_FRIEND_APPLICATION_PENDING = 30539;
    public static final int ERR_APPLICATION_NOT_FOUND = 30614;
    public static final int ERR_NOT_FRIEND = 31704;

    public static final int ALLOW_TYPE_ANY = 0;
    public static final int ALLOW_TYPE_NEED_CONFIRM = 1;
    public static final int ALLOW_TYPE_DENY_ANY = 2;

    public static final int ROLE_MEMBER = 200;
    public static final int ROLE_ADMIN = 300;
    public static final int ROLE_OWNER = 400;

    public static final int ADD_OPT_FORBID = 0;
    public static final int ADD_OPT_AUTH = 1;
    public static final int ADD_OPT_ANY = 2;

    /** How long after sending a message its sender may still revoke it, in seconds. */
    private static final long REVOKE_LIMIT_SECONDS = 120;

    /** What the service tells the client of a logged-in user. */
    public interface Client {
        void onNewMessage(TIMMessage msg);

        void onReadReceipt(String readerID, long timestamp);

        void onMessageRevoked(String msgID);

        void onGroupDismissed(String groupID, String opUser);

        void onConversationChanged(String conversationID);

        void onKickedOffline();
    }

    public static final class Account {
        public final String userID;
        public String nickName = "";
        public String faceUrl = "";
        public String selfSignature = "";
        public int gender;
        public int allowType = ALLOW_TYPE_NEED_CONFIRM;
        public final Map<String, Friend> friends = new LinkedHashMap<>();
        final Map<String, Conversation> conversations = new HashMap<>();
        final Set<String> deletedMsgIDs = new HashSet<>();

        Account(String userID) {
            this.userID = userID;
        }
    }

    public static final class Friend {
        public final String userID;
        public String remark = "";
        public final Map<String, byte[]> customInfo = new HashMap<>();
        public final long addTime;

        Friend(String userID, long addTime) {
            this.userID = userID;
            this.addTime = addTime;
        }
    }

    public static final class FriendApplication {
        public final String fromUser;
        public final String toUser;
        public final String wording;
        public final String source;
        public final long addTime;

        FriendApplication(String fromUser, String toUser, String wording, String source, long addTime) {
            this.fromUser = fromUser;
            this.toUser = toUser;
            this.wording = wording;
            this.source = source;
            this.addTime = addTime;
        }
    }

    public static final class Group {
        public final String groupID;
        public final String groupType;
        public String groupName = "";
        public String faceUrl = "";
        public String introduction = "";
        public String notification = "";
        public String owner;
        public int addOpt = ADD_OPT_ANY;
        public final long createTime;
        public final Map<String, byte[]> customInfo = new HashMap<>();
        public final Map<String, Member> members = new LinkedHashMap<>();

        Group(String groupID, String groupType, long createTime) {
            this.groupID = groupID;
            this.groupType = groupType;
            this.createTime = createTime;
        }
    }

    public static final class Member {
        public final String userID;
        public int role = ROLE_MEMBER;
        public String nameCard = "";
        public final long joinTime;
        public long muteUntil;

        Member(String userID, long joinTime) {
            this.userID = userID;
            this.joinTime = joinTime;
        }
    }

    /** One user's view of one conversation. */
    static final class Conversation {
        long readSeq;
        long hiddenUpToSeq;
    }

    /** A conversation as one user sees it: the peer, its last visible message and unread count. */
    public static final class ConversationView {
        public final String conversationID;
        public final boolean group;
        public final String peer;
        public final TIMMessage lastMessage;
        public final int unreadCount;

        ConversationView(String conversationID, boolean group, String peer, TIMMessage lastMessage, int unreadCount) {
            this.conversationID = conversationID;
            this.group = group;
            this.peer = peer;
            this.lastMessage = lastMessage;
            this.unreadCount = unreadCount;
        }
    }

    private static final LocalIMService INSTANCE = new LocalIMService();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /**
     * Every message stays in this list for the life of the JVM and is never trimmed. The real IM
     * service keeps roaming history only for a configured period.
     */
    private final List<TIMMessage> messages = new ArrayList<>();
    private final List<FriendApplication> applications = new ArrayList<>();
    private final Map<String, Client> clients = new HashMap<>();
    private long seq;
    private long groupCounter = 10000;

    private LocalIMService() {
    }

    public static LocalIMService get() {
        return INSTANCE;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String c2cConversationID(String userID) {
        return "c2c_" + userID;
    }

    public static String groupConversationID(String groupID) {
        return "group_" + groupID;
    }

    /** The text the service gives with an error code. */
    public static String describe(int code) {
        switch (code) {
            case ERR_SDK_NOT_LOGGED_IN:
                return "sdk not logged in";
            case ERR_INVALID_PARAMETERS:
                return "invalid parameters";
            case ERR_USER_SIG_INVALID:
                return "invalid userSig";
            case ERR_NO_PERMISSION:
                return "permission denied";
            case ERR_NOT_GROUP_MEMBER:
                return "not group member";
            case ERR_OWNER_CANNOT_QUIT:
                return "group owner cannot quit";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_ALREADY_MEMBER:
                return "already group member";
            case ERR_GROUP_FORBID_JOIN:
                return "group forbids joining";
            case ERR_SENDER_MUTED:
                return "member is muted";
            case ERR_GROUP_ID_IN_USE:
                return "group id in use";
            case ERR_MESSAGE_NOT_FOUND:
                return "message not found";
            case ERR_REVOKE_TIME_LIMIT:
                return "revoke time limit exceeded";
            case ERR_FRIEND_EXIST:
                return "Err_SNS_FriendAdd_Friend_Exist";
            case ERR_ACCOUNT_NOT_FOUND:
                return "account not found";
            case ERR_ADD_FRIEND_FORBIDDEN:
                return "forbid add friend";
            case ERR_ADD_FRIEND_SELF:
                return "cannot add self";
            case ERR_FRIEND_APPLICATION_PENDING:
                return "pending for confirmation";
            case ERR_APPLICATION_NOT_FOUND:
                return "friend application not found";
            case ERR_NOT_FRIEND:
                return "not friend";
            default:
                return "error " + code;
        }
    }

    // ---------------------------------------------------------------- accounts and login

    /** Service side: creates the account if it does not exist yet and sets its profile. */
    public synchronized Account importAccount(String userID, String nickName, String faceUrl) {
        Account account = ensureAccount(userID);
        if (nickName != null) {
            account.nickName = nickName;
        }
        if (faceUrl != null) {
            account.faceUrl = faceUrl;
        }
        return account;
    }

    private Account ensureAccount(String userID) {
        Account account = accounts.get(userID);
        if (account == null) {
            account = new Account(userID);
            accounts.put(userID, account);
        }
        return account;
    }

    public synchronized Account findAccount(String userID) {
        return userID == null ? null : accounts.get(userID);
    }

    /** Logs the client in as userID: a client already logged in as that user elsewhere is kicked off. */
    public int login(String userID, String userSig, Client client) {
        if (userID == null || userID.isEmpty()) {
            return ERR_INVALID_PARAMETERS;
        }
        // Any non-empty userSig is accepted. The real IM service checks the signature against the
        // app's key and rejects one that does not verify.
        if (userSig == null || userSig.isEmpty()) {
            return ERR_USER_SIG_INVALID;
        }
        Client kicked;
        synchronized (this) {
            ensureAccount(userID);
            kicked = clients.put(userID, client);
        }
        if (kicked != null && kicked != client) {
            kicked.onKickedOffline();
        }
        return 0;
    }

    public synchronized void logout(String userID, Client client) {
        if (userID != null && clients.get(userID) == client) {
            clients.remove(userID);
        }
    }

    public synchronized void setSelfInfo(String userID, String nickName, String faceUrl, String selfSignature,
                                         Integer gender, Integer allowType) {
        Account account = ensureAccount(userID);
        if (nickName != null) {
            account.nickName = nickName;
        }
        if (faceUrl != null) {
            account.faceUrl = faceUrl;
        }
        if (selfSignature != null) {
            account.selfSignature = selfSignature;
        }
        if (gender != null) {
            account.gender = gender;
        }
        if (allowType != null) {
            account.allowType = allowType;
        }
    }

    /** The accounts among userIDs that exist, in the order asked. */
    public synchronized List<Account> getAccounts(List<String> userIDs) {
        List<Account> result = new ArrayList<>();
        if (userIDs != null) {
            for (String id : userIDs) {
                Account account = accounts.get(id);
                if (account != null) {
                    result.add(account);
                }
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- messages

    /**
     * Sends msg from sender to the user userID (C2C) or to the group groupID. Fills in the message
     * and delivers it to the clients of the other participants. Returns 0 or an error code.
     */
    public int sendMessage(String sender, TIMMessage msg, String userID, String groupID) {
        List<Client> receivers = new ArrayList<>();
        Client senderClient;
        synchronized (this) {
            Account from = accounts.get(sender);
            if (from == null) {
                return ERR_SDK_NOT_LOGGED_IN;
            }
            if (msg == null || msg.getElementCount() == 0) {
                return ERR_INVALID_PARAMETERS;
            }
            boolean isGroup = groupID != null && !groupID.isEmpty();
            if (isGroup) {
                Group group = groups.get(groupID);
                if (group == null) {
                    msg.status = TIMMessage.STATUS_SEND_FAIL;
                    return ERR_GROUP_NOT_FOUND;
                }
                Member member = group.members.get(sender);
                if (member == null) {
                    msg.status = TIMMessage.STATUS_SEND_FAIL;
                    return ERR_NOT_GROUP_MEMBER;
                }
                if (member.muteUntil > now()) {
                    msg.status = TIMMessage.STATUS_SEND_FAIL;
                    return ERR_SENDER_MUTED;
                }
            } else if (userID == null || userID.isEmpty()) {
                msg.status = TIMMessage.STATUS_SEND_FAIL;
                return ERR_INVALID_PARAMETERS;
            }
            seq++;
            msg.seq = seq;
            msg.random = (long) (Math.random() * Integer.MAX_VALUE);
            msg.timestamp = now();
            msg.sender = sender;
            msg.senderNickname = from.nickName;
            msg.senderFaceUrl = from.faceUrl;
            msg.msgID = sender + "-" + msg.seq + "-" + msg.random;
            msg.status = TIMMessage.STATUS_SEND_SUCC;
            if (isGroup) {
                msg.groupID = groupID;
                msg.userID = null;
                conversation(from, groupConversationID(groupID)).readSeq = msg.seq;
                for (String memberID : groups.get(groupID).members.keySet()) {
                    Client client = clients.get(memberID);
                    if (client != null && !memberID.equals(sender)) {
                        receivers.add(client);
                    }
                }
            } else {
                msg.userID = userID;
                msg.groupID = null;
                conversation(from, c2cConversationID(userID)).readSeq = msg.seq;
                Client client = clients.get(userID);
                if (client != null && !userID.equals(sender)) {
                    receivers.add(client);
                }
            }
            messages.add(msg);
            senderClient = clients.get(sender);
        }
        for (Client client : receivers) {
            client.onNewMessage(msg);
            client.onConversationChanged(isGroupMessage(msg) ? groupConversationID(groupID) : c2cConversationID(sender));
        }
        if (senderClient != null) {
            senderClient.onConversationChanged(isGroupMessage(msg) ? groupConversationID(groupID) : c2cConversationID(userID));
        }
        return 0;
    }

    private static boolean isGroupMessage(TIMMessage msg) {
        return msg.groupID != null;
    }

    private Conversation conversation(Account account, String conversationID) {
        Conversation conversation = account.conversations.get(conversationID);
        if (conversation == null) {
            conversation = new Conversation();
            account.conversations.put(conversationID, conversation);
        }
        return conversation;
    }

    private static String conversationOf(TIMMessage msg, String viewer) {
        if (msg.groupID != null) {
            return groupConversationID(msg.groupID);
        }
        return c2cConversationID(viewer.equals(msg.sender) ? msg.userID : msg.sender);
    }

    private boolean visibleTo(TIMMessage msg, Account viewer) {
        if (msg.status == TIMMessage.STATUS_DELETED || viewer.deletedMsgIDs.contains(msg.msgID)) {
            return false;
        }
        boolean involved;
        if (msg.groupID != null) {
            Group group = groups.get(msg.groupID);
            involved = group != null && group.members.containsKey(viewer.userID);
        } else {
            involved = viewer.userID.equals(msg.sender) || viewer.userID.equals(msg.userID);
        }
        if (!involved) {
            return false;
        }
        Conversation conversation = viewer.conversations.get(conversationOf(msg, viewer.userID));
        return conversation == null || msg.seq > conversation.hiddenUpToSeq;
    }

    /**
     * Up to count messages of one conversation that viewer may see, older than before (all when
     * null), newest first.
     */
    public synchronized List<TIMMessage> getHistory(String viewer, String conversationID, TIMMessage before, int count) {
        List<TIMMessage> result = new ArrayList<>();
        Account account = accounts.get(viewer);
        if (account == null) {
            return result;
        }
        long beforeSeq = before == null ? Long.MAX_VALUE : before.seq;
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            TIMMessage msg = messages.get(i);
            if (msg.seq < beforeSeq && conversationID.equals(conversationOf(msg, viewer)) && visibleTo(msg, account)) {
                result.add(msg);
            }
        }
        return result;
    }

    public synchronized List<TIMMessage> findMessages(String viewer, List<String> msgIDs) {
        List<TIMMessage> result = new ArrayList<>();
        Account account = accounts.get(viewer);
        if (account == null || msgIDs == null) {
            return result;
        }
        for (TIMMessage msg : messages) {
            if (msgIDs.contains(msg.msgID) && visibleTo(msg, account)) {
                result.add(msg);
            }
        }
        return result;
    }

    /** Deletes messages for viewer only (the other participants keep them). */
    public synchronized void deleteMessages(String viewer, List<String> msgIDs) {
        Account account = accounts.get(viewer);
        if (account != null && msgIDs != null) {
            account.deletedMsgIDs.addAll(msgIDs);
        }
    }

    /** Revokes a message its sender sent less than two minutes ago. Returns 0 or an error code. */
    public int revokeMessage(String viewer, String msgID) {
        List<Client> notify = new ArrayList<>();
        synchronized (this) {
            TIMMessage found = null;
            for (TIMMessage msg : messages) {
                if (msg.msgID.equals(msgID)) {
                    found = msg;
                }
            }
            if (found == null || !viewer.equals(found.sender)) {
                return ERR_MESSAGE_NOT_FOUND;
            }
            if (now() - found.timestamp > REVOKE_LIMIT_SECONDS) {
                return ERR_REVOKE_TIME_LIMIT;
            }
            found.status = TIMMessage.STATUS_REVOKED;
            Set<String> others = new HashSet<>();
            if (found.groupID != null) {
                Group group = groups.get(found.groupID);
                if (group != null) {
                    others.addAll(group.members.keySet());
                }
            } else {
                others.add(found.userID);
            }
            others.remove(viewer);
            for (String other : others) {
                Client client = clients.get(other);
                if (client != null) {
                    notify.add(client);
                }
            }
        }
        for (Client client : notify) {
            client.onMessageRevoked(msgID);
        }
        return 0;
    }

    /** Marks reader's C2C conversation with peer read and tells peer its messages were read. */
    public void markC2CRead(String reader, String peer) {
        Client peerClient;
        long time = now();
        synchronized (this) {
            Account account = accounts.get(reader);
            if (account == null) {
                return;
            }
            conversation(account, c2cConversationID(peer)).readSeq = seq;
            for (TIMMessage msg : messages) {
                if (msg.groupID == null && peer.equals(msg.sender) && reader.equals(msg.userID)) {
                    msg.peerRead = true;
                }
            }
            peerClient = clients.get(peer);
        }
        if (peerClient != null && !peer.equals(reader)) {
            peerClient.onReadReceipt(reader, time);
        }
        Client own = clientOf(reader);
        if (own != null) {
            own.onConversationChanged(c2cConversationID(peer));
        }
    }

    public void markGroupRead(String reader, String groupID) {
        synchronized (this) {
            Account account = accounts.get(reader);
            if (account == null) {
                return;
            }
            conversation(account, groupConversationID(groupID)).readSeq = seq;
        }
        Client own = clientOf(reader);
        if (own != null) {
            own.onConversationChanged(groupConversationID(groupID));
        }
    }

    private synchronized Client clientOf(String userID) {
        return clients.get(userID);
    }

    // ---------------------------------------------------------------- conversations

    /** The conversations of viewer that hold a visible message, the latest first. */
    public synchronized List<ConversationView> getConversations(String viewer) {
        List<ConversationView> result = new ArrayList<>();
        Account account = accounts.get(viewer);
        if (account == null) {
            return result;
        }
        Map<String, TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (TIMMessage msg : messages) {
            if (!visibleTo(msg, account)) {
                continue;
            }
            String id = conversationOf(msg, viewer);
            last.put(id, msg);
            Conversation conversation = account.conversations.get(id);
            long readSeq = conversation == null ? 0 : conversation.readSeq;
            if (msg.seq > readSeq && !viewer.equals(msg.sender) && msg.status == TIMMessage.STATUS_SEND_SUCC) {
                unread.put(id, (unread.containsKey(id) ? unread.get(id) : 0) + 1);
            }
        }
        for (Map.Entry<String, TIMMessage> entry : last.entrySet()) {
            String id = entry.getKey();
            boolean group = id.startsWith("group_");
            String peer = group ? id.substring("group_".length()) : id.substring("c2c_".length());
            result.add(new ConversationView(id, group, peer, entry.getValue(),
                    unread.containsKey(id) ? unread.get(id) : 0));
        }
        Collections.sort(result, (a, b) -> Long.compare(b.lastMessage.seq, a.lastMessage.seq));
        return result;
    }

    /** Removes a conversation (and its history) from viewer's list; a later message brings it back. */
    public void deleteConversation(String viewer, String conversationID) {
        synchronized (this) {
            Account account = accounts.get(viewer);
            if (account == null) {
                return;
            }
            Conversation conversation = conversation(account, conversationID);
            conversation.hiddenUpToSeq = seq;
            conversation.readSeq = seq;
        }
        Client own = clientOf(viewer);
        if (own != null) {
            own.onConversationChanged(conversationID);
        }
    }

    // ---------------------------------------------------------------- friends

    /** Returns 0 (now friends), ERR_FRIEND_APPLICATION_PENDING (the other side must agree) or an error. */
    public synchronized int addFriend(String from, String to, String wording, String source, boolean both) {
        Account self = accounts.get(from);
        if (self == null) {
            return ERR_SDK_NOT_LOGGED_IN;
        }
        if (from.equals(to)) {
            return ERR_ADD_FRIEND_SELF;
        }
        Account other = accounts.get(to);
        if (other == null) {
            return ERR_ACCOUNT_NOT_FOUND;
        }
        if (self.friends.containsKey(to)) {
            return ERR_FRIEND_EXIST;
        }
        if (other.allowType == ALLOW_TYPE_DENY_ANY) {
            return ERR_ADD_FRIEND_FORBIDDEN;
        }
        FriendApplication reverse = findApplication(to, from);
        if (other.allowType == ALLOW_TYPE_ANY || reverse != null) {
            applications.remove(reverse);
            long time = now();
            self.friends.put(to, new Friend(to, time));
            if (both || reverse != null) {
                other.friends.put(from, new Friend(from, time));
            }
            return 0;
        }
        applications.remove(findApplication(from, to));
        applications.add(new FriendApplication(from, to, wording, source, now()));
        return ERR_FRIEND_APPLICATION_PENDING;
    }

    private FriendApplication findApplication(String from, String to) {
        for (FriendApplication application : applications) {
            if (application.fromUser.equals(from) && application.toUser.equals(to)) {
                return application;
            }
        }
        return null;
    }

    /** The applications sent to userID and sent by userID, the newest first. */
    public synchronized List<FriendApplication> getFriendApplications(String userID) {
        List<FriendApplication> result = new ArrayList<>();
        for (FriendApplication application : applications) {
            if (application.toUser.equals(userID) || application.fromUser.equals(userID)) {
                result.add(0, application);
            }
        }
        return result;
    }

    /** userID accepts fromUser's application; with both, each adds the other. */
    public synchronized int acceptFriendApplication(String userID, String fromUser, boolean both) {
        FriendApplication application = findApplication(fromUser, userID);
        if (application == null) {
            return ERR_APPLICATION_NOT_FOUND;
        }
        applications.remove(application);
        long time = now();
        Account self = ensureAccount(userID);
        Account other = ensureAccount(fromUser);
        other.friends.put(userID, new Friend(userID, time));
        if (both) {
            self.friends.put(fromUser, new Friend(fromUser, time));
        }
        return 0;
    }

    public synchronized int refuseFriendApplication(String userID, String fromUser) {
        FriendApplication application = findApplication(fromUser, userID);
        if (application == null) {
            return ERR_APPLICATION_NOT_FOUND;
        }
        applications.remove(application);
        return 0;
    }

    /** Removes friendID from userID's list, and with both also userID from friendID's list. */
    public synchronized int deleteFriend(String userID, String friendID, boolean both) {
        Account self = accounts.get(userID);
        if (self == null) {
            return ERR_SDK_NOT_LOGGED_IN;
        }
        if (self.friends.remove(friendID) == null) {
            return ERR_NOT_FRIEND;
        }
        Account other = accounts.get(friendID);
        if (both && other != null) {
            other.friends.remove(userID);
        }
        return 0;
    }

    public synchronized boolean isFriend(String owner, String other) {
        Account account = accounts.get(owner);
        return account != null && account.friends.containsKey(other);
    }

    public synchronized List<Friend> getFriends(String userID) {
        Account account = accounts.get(userID);
        return account == null ? new ArrayList<>() : new ArrayList<>(account.friends.values());
    }

    /** Sets the remark (when not null) and merges customInfo into userID's record of friendID. */
    public synchronized int setFriendInfo(String userID, String friendID, String remark, Map<String, byte[]> customInfo) {
        Account account = accounts.get(userID);
        if (account == null) {
            return ERR_SDK_NOT_LOGGED_IN;
        }
        Friend friend = account.friends.get(friendID);
        if (friend == null) {
            return ERR_NOT_FRIEND;
        }
        if (remark != null) {
            friend.remark = remark;
        }
        if (customInfo != null) {
            friend.customInfo.putAll(customInfo);
        }
        return 0;
    }

    // ---------------------------------------------------------------- groups

    /**
     * Creates a group owned by owner with the given members (the owner is always one). A null or
     * empty groupID gets a new one. Returns the group id, or null when groupID is taken.
     */
    public synchronized String createGroup(String owner, String groupID, String groupType, String groupName,
                                           int addOpt, List<String> memberIDs) {
        if (groupID == null || groupID.isEmpty()) {
            do {
                groupCounter++;
                groupID = "@TGS#" + groupCounter;
            } while (groups.containsKey(groupID));
        } else if (groups.containsKey(groupID)) {
            return null;
        }
        long time = now();
        Group group = new Group(groupID, groupType == null || groupType.isEmpty() ? "Work" : groupType, time);
        group.groupName = groupName == null ? "" : groupName;
        group.owner = owner;
        group.addOpt = addOpt;
        groups.put(groupID, group);
        // A live room (AVChatRoom) has only the members present: its owner joins like everyone else.
        if (owner != null && !owner.isEmpty() && !"AVChatRoom".equals(group.groupType)) {
            ensureAccount(owner);
            addMember(group, owner, ROLE_OWNER, time);
        }
        if (memberIDs != null) {
            for (String id : memberIDs) {
                if (id != null && !id.isEmpty() && !group.members.containsKey(id)) {
                    addMember(group, id, ROLE_MEMBER, time);
                }
            }
        }
        return groupID;
    }

    private void addMember(Group group, String userID, int role, long time) {
        Member member = new Member(userID, time);
        member.role = role;
        group.members.put(userID, member);
        // Messages sent before joining do not count as unread.
        Account account = ensureAccount(userID);
        Conversation conversation = conversation(account, groupConversationID(group.groupID));
        conversation.readSeq = Math.max(conversation.readSeq, seq);
    }

    /** userID's role in the group: the owner's even when not present (live rooms), else its member role, 0 for none. */
    public synchronized int roleOf(Group group, String userID) {
        if (userID != null && userID.equals(group.owner)) {
            return ROLE_OWNER;
        }
        Member member = userID == null ? null : group.members.get(userID);
        return member == null ? 0 : member.role;
    }

    public synchronized Group findGroup(String groupID) {
        return groupID == null ? null : groups.get(groupID);
    }

    public synchronized int joinGroup(String userID, String groupID) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (group.members.containsKey(userID)) {
            return ERR_ALREADY_MEMBER;
        }
        boolean free = "AVChatRoom".equals(group.groupType) || "Meeting".equals(group.groupType) || "ChatRoom".equals(group.groupType);
        if ("Work".equals(group.groupType) || (!free && group.addOpt == ADD_OPT_FORBID)) {
            return ERR_GROUP_FORBID_JOIN;
        }
        addMember(group, userID, ROLE_MEMBER, now());
        return 0;
    }

    public synchronized int quitGroup(String userID, String groupID) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!group.members.containsKey(userID)) {
            return ERR_NOT_GROUP_MEMBER;
        }
        if (userID.equals(group.owner) && !"Work".equals(group.groupType) && !"AVChatRoom".equals(group.groupType)) {
            return ERR_OWNER_CANNOT_QUIT;
        }
        group.members.remove(userID);
        if (userID.equals(group.owner) && !"AVChatRoom".equals(group.groupType)) {
            group.owner = group.members.isEmpty() ? null : group.members.keySet().iterator().next();
            if (group.owner != null) {
                group.members.get(group.owner).role = ROLE_OWNER;
            }
        }
        return 0;
    }

    /** Dismisses a group (its owner or the service side with a null opUser) and tells the members. */
    public int dismissGroup(String opUser, String groupID) {
        List<Client> notify = new ArrayList<>();
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (opUser != null && !opUser.equals(group.owner)) {
                return ERR_NO_PERMISSION;
            }
            for (String memberID : group.members.keySet()) {
                Client client = clients.get(memberID);
                if (client != null && !memberID.equals(opUser)) {
                    notify.add(client);
                }
            }
            groups.remove(groupID);
        }
        for (Client client : notify) {
            client.onGroupDismissed(groupID, opUser);
        }
        return 0;
    }

    /** Invites users into a group. Result per user: 1 added, 2 already a member, 0 refused. */
    public synchronized Map<String, Integer> inviteToGroup(String opUser, String groupID, List<String> userIDs) {
        Map<String, Integer> result = new LinkedHashMap<>();
        Group group = groups.get(groupID);
        if (group == null) {
            return null;
        }
        int role = roleOf(group, opUser);
        boolean allowed = role != 0 && ("Work".equals(group.groupType) || role >= ROLE_ADMIN);
        long time = now();
        for (String id : userIDs) {
            if (group.members.containsKey(id)) {
                result.put(id, 2);
            } else if (allowed && accounts.containsKey(id)) {
                addMember(group, id, ROLE_MEMBER, time);
                result.put(id, 1);
            } else {
                result.put(id, 0);
            }
        }
        return result;
    }

    public synchronized List<Group> getJoinedGroups(String userID) {
        List<Group> result = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.containsKey(userID) && !"AVChatRoom".equals(group.groupType)) {
                result.add(group);
            }
        }
        return result;
    }

    public synchronized List<Member> getMembers(String groupID) {
        Group group = groups.get(groupID);
        return group == null ? null : new ArrayList<>(group.members.values());
    }

    /** Members present: everyone in a live room (AVChatRoom), otherwise the members logged in. */
    public synchronized int getOnlineMemberCount(String groupID) {
        Group group = groups.get(groupID);
        if (group == null) {
            return -1;
        }
        if ("AVChatRoom".equals(group.groupType)) {
            return group.members.size();
        }
        int count = 0;
        for (String memberID : group.members.keySet()) {
            if (clients.containsKey(memberID)) {
                count++;
            }
        }
        return count;
    }

    /** Mutes userID in the group for seconds (0 lifts it); only the owner or an admin may. */
    public synchronized int muteMember(String opUser, String groupID, String userID, int seconds) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (opUser != null && roleOf(group, opUser) < ROLE_ADMIN) {
            return ERR_NO_PERMISSION;
        }
        Member member = group.members.get(userID);
        if (member == null) {
            return ERR_NOT_GROUP_MEMBER;
        }
        member.muteUntil = seconds <= 0 ? 0 : now() + seconds;
        return 0;
    }

    /**
     * Sets the group's profile fields that are not null; customInfo is merged. The owner, an admin
     * or the service side (null opUser) may.
     */
    public synchronized int setGroupInfo(String opUser, String groupID, String groupName, String faceUrl,
                                         String introduction, String notification, Map<String, byte[]> customInfo) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        int role = opUser == null ? ROLE_OWNER : roleOf(group, opUser);
        if (role == 0 || (role < ROLE_ADMIN && !"Work".equals(group.groupType))) {
            return ERR_NO_PERMISSION;
        }
        if (groupName != null) {
            group.groupName = groupName;
        }
        if (faceUrl != null) {
            group.faceUrl = faceUrl;
        }
        if (introduction != null) {
            group.introduction = introduction;
        }
        if (notification != null) {
            group.notification = notification;
        }
        if (customInfo != null) {
            group.customInfo.putAll(customInfo);
        }
        return 0;
    }
}
