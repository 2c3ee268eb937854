/*
 * Sends client protocol requests over a shared SocketClient and attaches the handler that will
 * receive each answer. Most public methods follow one pattern: build a request message from the
 * arguments, build a reply object that holds the caller's ResultCallback and any caller-owned
 * holder (a List, PageState, ScreenSlots, Match, CardInfo and so on), then pass both to
 * channel.sendWith. A single eager instance holds the channel. getInstance connects that channel
 * first when isAddressInvalid reports true, and the two login-style senders call connect
 * themselves before sending. A few methods send with no reply object, one adds an extra handler
 * with register, and two return their reply object to the caller.
 */
package com.torlerel.ballui.protocol;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.net.BaseSender;
import com.torlerel.ball.net.SocketClient;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.CardInfo;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.data.LoginRequest;
import com.torlerel.ballui.data.ResponseHandler;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.NamedEntry;
import com.torlerel.ballui.data.TitledEntries;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.Progress;
import com.torlerel.ballui.data.ScoredItem;
import com.torlerel.ballui.data.Countdown;
import com.torlerel.ballui.data.SquadSlot;
import com.torlerel.ballui.data.Upgrade;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.data.Placement;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.message.AckResponse722;
import com.torlerel.ballui.message.StateUpdateRequest;
import com.torlerel.ballui.message.StateUpdateResponse;
import com.torlerel.ballui.message.ListQueryRequest;
import com.torlerel.ballui.message.ListQueryResponse;
import com.torlerel.ballui.message.ItemQueryRequest;
import com.torlerel.ballui.message.ItemQueryResponse;
import com.torlerel.ballui.message.NameRequest;
import com.torlerel.ballui.message.NameResponse;
import com.torlerel.ballui.message.ToggleRequest;
import com.torlerel.ballui.message.ToggleResponse;
import com.torlerel.ballui.message.PairRequest;
import com.torlerel.ballui.message.PairResponse;
import com.torlerel.ballui.message.IndexRequest;
import com.torlerel.ballui.message.IndexResponse;
import com.torlerel.ballui.message.TripleRequest;
import com.torlerel.ballui.message.TripleResponse;
import com.torlerel.ballui.message.ConfigRequest;
import com.torlerel.ballui.message.ConfigResponse;
import com.torlerel.ballui.message.MapQueryRequest;
import com.torlerel.ballui.message.MapQueryResponse;
import com.torlerel.ballui.message.RemoveRequest;
import com.torlerel.ballui.message.RemoveResponse;
import com.torlerel.ballui.message.SelectRequest;
import com.torlerel.ballui.message.SelectResponse;
import com.torlerel.ballui.message.SnapshotRequest;
import com.torlerel.ballui.message.SnapshotResponse;
import com.torlerel.ballui.message.UpdateRequest;
import com.torlerel.ballui.message.UpdateResponse;
import com.torlerel.ballui.message.ReorderRequest;
import com.torlerel.ballui.message.ReorderResponse;
import com.torlerel.ballui.message.SlotResponse;
import com.torlerel.ballui.message.ClearRequest;
import com.torlerel.ballui.message.ClearResponse;
import com.torlerel.ballui.message.FetchRequest;
import com.torlerel.ballui.message.FetchDataResponse;
import com.torlerel.ballui.message.RangeRequest;
import com.torlerel.ballui.message.ReplyEmpty842;
import com.torlerel.ballui.message.SlotRequest613;
import com.torlerel.ballui.message.ShortRequest1416;
import com.torlerel.ballui.message.ShortReplyEmpty1416;
import com.torlerel.ballui.message.NamedRequest724;
import com.torlerel.ballui.message.NamedReplyEmpty724;
import com.torlerel.ballui.message.EmptyReply960;
import com.torlerel.ballui.message.ComplexRequest718;
import com.torlerel.ballui.message.ComplexReplyEmpty718;
import com.torlerel.ballui.message.ListRequest820;
import com.torlerel.ballui.message.EmptyRequest1437;
import com.torlerel.ballui.message.Reply1437;
import com.torlerel.ballui.message.PingRequest960;
import com.torlerel.ballui.message.IntRequest915;
import com.torlerel.ballui.message.Reply915;
import com.torlerel.ballui.message.DataSyncResponse;
import com.torlerel.ballui.message.IntRequest930;
import com.torlerel.ballui.message.Reply930;
import com.torlerel.ballui.message.ByteRequest628;
import com.torlerel.ballui.message.ListReply628;
import com.torlerel.ballui.message.IntRequest991;
import com.torlerel.ballui.message.Reply991;
import com.torlerel.ballui.message.IntRequest990;
import com.torlerel.ballui.message.EmptyReply990;
import com.torlerel.ballui.message.IntRequest680;
import com.torlerel.ballui.message.Reply680;
import com.torlerel.ballui.message.ListRequest681;
import com.torlerel.ballui.message.ListReply681;
import com.torlerel.ballui.message.Request917;
import com.torlerel.ballui.message.Reply917;
import com.torlerel.ballui.message.ByteRequest1438;
import com.torlerel.ballui.message.ListReply1438;
import com.torlerel.ballui.message.ShortRequest1431;
import com.torlerel.ballui.message.ListReply1431;
import com.torlerel.ballui.message.ByteRequest1436;
import com.torlerel.ballui.message.ListReply1436;
import com.torlerel.ballui.message.IntRequest905;
import com.torlerel.ballui.message.ListReply905;
import com.torlerel.ballui.message.EmptyRequest975;
import com.torlerel.ballui.message.EmptyReply975;
import com.torlerel.ballui.message.IntRequest1445;
import com.torlerel.ballui.message.EmptyRequest1433;
import com.torlerel.ballui.message.EmptyReply1433;
import com.torlerel.ballui.message.EmptyRequest1429;
import com.torlerel.ballui.message.ListReply1429;
import com.torlerel.ballui.message.EmptyRequest977;
import com.torlerel.ballui.message.EmptyReply977;
import com.torlerel.ballui.message.ShortRequest1423;
import com.torlerel.ballui.message.ShortListResponse1423;
import com.torlerel.ballui.message.IntRequest933;
import com.torlerel.ballui.message.EmptyResponse933;
import com.torlerel.ballui.message.CodeOnlyRequest;
import com.torlerel.ballui.message.CodeOnlyResponse;
import com.torlerel.ballui.message.ShortRequest978;
import com.torlerel.ballui.message.MapResponse978;
import com.torlerel.ballui.message.IntShortRequest979;
import com.torlerel.ballui.message.EmptyResponse979;
import com.torlerel.ballui.message.EmptyRequest;
import com.torlerel.ballui.message.BattleSettleRequest1601;
import com.torlerel.ballui.message.BattleSettleResponse1601;
import com.torlerel.ballui.message.IntRequest1613;
import com.torlerel.ballui.message.EmptyResponse1613;
import com.torlerel.ballui.message.ItemUseRequest1618;
import com.torlerel.ballui.message.IntShortRequest1617;
import com.torlerel.ballui.message.PlayerInfoResponse1617;
import com.torlerel.ballui.message.LongRequest1602;
import com.torlerel.ballui.message.EmptyResponse1602;
import com.torlerel.ballui.message.EmptyRequest1603;
import com.torlerel.ballui.message.EmptyResponse1603;
import com.torlerel.ballui.message.IntRequest1600;
import com.torlerel.ballui.message.ListResponse1600;
import com.torlerel.ballui.message.EmptyResponse1610;
import com.torlerel.ballui.message.ShortShortIntRequest1604;
import com.torlerel.ballui.message.EmptyResponse1604;
import com.torlerel.ballui.message.EmptyResponse1615;
import com.torlerel.ballui.message.LoginResponse;
import com.torlerel.ballui.message.ModeRequest;
import com.torlerel.ballui.message.ModeResponse;
import com.torlerel.ballui.message.StatusRequest;
import com.torlerel.ballui.message.StatusResponse;
import com.torlerel.ballui.message.SwitchRequest;
import com.torlerel.ballui.message.SwitchResponse;
import com.torlerel.ballui.message.ListRequest;
import com.torlerel.ballui.message.ListResponse;
import com.torlerel.ballui.message.ConfigRequest2;
import com.torlerel.ballui.message.ConfigResponse2;
import com.torlerel.ballui.message.ActionRequest;
import com.torlerel.ballui.message.ActionResponse;
import com.torlerel.ballui.message.BatchRequest;
import com.torlerel.ballui.message.BatchResponse;
import com.torlerel.ballui.message.SubmitRequest;
import com.torlerel.ballui.message.PingRequest;
import com.torlerel.ballui.message.SubmitResponse;
import com.torlerel.ballui.message.FetchRequest2;
import com.torlerel.ballui.message.FetchResponse;
import com.torlerel.ballui.message.ListPagesRequest;
import com.torlerel.ballui.message.ListPagesResponse;
import com.torlerel.ballui.message.DetailRequest;
import com.torlerel.ballui.message.DetailResponse;
import com.torlerel.ballui.message.SaveRequest;
import com.torlerel.ballui.message.SaveResponse;
import com.torlerel.ballui.message.RecordRequest;
import com.torlerel.ballui.message.RecordResponse;
import com.torlerel.ballui.message.CloseRequest;
import com.torlerel.ballui.message.ProfileResponse;
import com.torlerel.ballui.message.RoomEnterRequest;
import com.torlerel.ballui.message.RoomEnterResponse;
import com.torlerel.ballui.message.SeatSwapRequest;
import com.torlerel.ballui.message.SeatSwapResponse;
import com.torlerel.ballui.message.ItemUseRequest;
import com.torlerel.ballui.message.ItemUseResponse;
import com.torlerel.ballui.message.RoomInfoRequest;
import com.torlerel.ballui.message.RoomInfoResponse;
import com.torlerel.ballui.message.LoginRequest2;
import com.torlerel.ballui.message.LoginResponse2;
import com.torlerel.ballui.message.ChatSendRequest;
import com.torlerel.ballui.message.ChatSendResponse;
import com.torlerel.ballui.message.RankResponse;
import com.torlerel.ballui.message.FriendAddRequest;
import com.torlerel.ballui.message.FriendListResponse;
import com.torlerel.ballui.message.TaskListRequest;
import com.torlerel.ballui.message.TaskListResponse;
import com.torlerel.ballui.message.GiftSendRequest;
import com.torlerel.ballui.message.GiftSendResponse;
import com.torlerel.ballui.message.BallSelectRequest;
import com.torlerel.ballui.message.BallSelectResponse;
import com.torlerel.ballui.message.RegisterRequest;
import com.torlerel.ballui.message.RegisterResponse;
import com.torlerel.ballui.message.NameCheckRequest;
import com.torlerel.ballui.message.NameCheckResponse;
import com.torlerel.ballui.message.ExchangeRequest;
import com.torlerel.ballui.message.ExchangeResponse;
import com.torlerel.ballui.message.ReportRequest;
import com.torlerel.ballui.message.ReportResponse;
import com.torlerel.ballui.message.ClearListRequest;
import com.torlerel.ballui.message.ClearListReply;
import com.torlerel.ballui.message.SetPairRequest;
import com.torlerel.ballui.message.SetPairReply;
import com.torlerel.ballui.message.PageRequest;
import com.torlerel.ballui.message.PageReply;
import com.torlerel.ballui.message.CountRequest;
import com.torlerel.ballui.message.CountReply;
import com.torlerel.ballui.message.RangeRequest2;
import com.torlerel.ballui.message.StatusRequest2;
import com.torlerel.ballui.message.RangeReply;
import com.torlerel.ballui.message.ValueRequest;
import com.torlerel.ballui.message.ValueReply;
import com.torlerel.ballui.message.ListRequest2;
import com.torlerel.ballui.message.ListReply;
import com.torlerel.ballui.message.IdRequest;
import com.torlerel.ballui.message.IdReply;
import com.torlerel.ballui.message.NameRequest2;
import com.torlerel.ballui.message.NameReply;
import com.torlerel.ballui.message.DoubleIdRequest;
import com.torlerel.ballui.message.DoubleIdReply;
import com.torlerel.ballui.message.TextRequest;
import com.torlerel.ballui.message.TextReply;
import com.torlerel.ballui.message.EmptyRequest2;
import com.torlerel.ballui.message.EmptyReply;
import com.torlerel.ballui.message.FlagRequest;
import com.torlerel.ballui.message.FlagReply;
import com.torlerel.ballui.message.LevelRequest;
import com.torlerel.ballui.message.LevelReply;
import com.torlerel.ballui.message.ShortRequest;
import com.torlerel.ballui.message.MapReply;
import com.torlerel.ballui.message.EmptyRequest22;
import com.torlerel.ballui.message.ListReply2;
import com.torlerel.ballui.message.PairRequest2;
import com.torlerel.ballui.message.PairReply;
import com.torlerel.ballui.message.IndexRequest2;
import com.torlerel.ballui.message.StatusReply;
import com.torlerel.ballui.message.IndexReply;
import com.torlerel.ballui.message.SlotRequest2;
import com.torlerel.ballui.message.RoomMembersReply;
import com.torlerel.ballui.message.RoomInfoRequest2;
import com.torlerel.ballui.message.RoomInfoReply;
import com.torlerel.ballui.message.HeartbeatRequest;
import com.torlerel.ballui.message.HeartbeatReply;
import com.torlerel.ballui.message.ItemListRequest;
import com.torlerel.ballui.message.ItemListReply;
import com.torlerel.ballui.message.ShopOpenRequest;
import com.torlerel.ballui.message.ListQueryRequest2;
import com.torlerel.ballui.message.ListQueryReply;
import com.torlerel.ballui.message.ItemUseRequest2;
import com.torlerel.ballui.message.ItemUseReply;
import com.torlerel.ballui.message.NameSubmitRequest;
import com.torlerel.ballui.message.NameSubmitReply;
import com.torlerel.ballui.message.DetailRequest2;
import com.torlerel.ballui.message.DetailReply;
import com.torlerel.ballui.message.ListPageRequest;
import com.torlerel.ballui.message.ListPageReply;
import com.torlerel.ballui.message.SlotRequest3;
import com.torlerel.ballui.message.SlotReply;
import com.torlerel.ballui.message.StatusRequest3;
import com.torlerel.ballui.message.StatusReply2;
import com.torlerel.ballui.message.SyncRequest;
import com.torlerel.ballui.message.SyncReply;
import com.torlerel.ballui.message.RankRequest;
import com.torlerel.ballui.message.RankReply;
import com.torlerel.ballui.message.TradeRequest;

import java.util.List;

/**
 * 协议发送专用
 */
public final class MessageSender extends BaseSender {

    /**
     * Created once during class initialization, so its channel field is filled from
     * SocketClient.getInstance() at that moment. Every caller of getInstance shares this object
     * and therefore the same channel.
     */
    private static final MessageSender instance = new MessageSender();
    /**
     * Every send in this class goes through this field. clearChannel and the login-style methods
     * change the connection state of this same object, so that change is seen by all callers of
     * the shared instance.
     */
    protected SocketClient channel = SocketClient.getInstance();
    /**
     * Stays null until the first sendCachedRequest call. From then on that one EmptyRequest object
     * is reused for every later call instead of building a new message each time.
     */
    private EmptyRequest cachedRequest = null;

    /**
     * 获取实例
     */
    public static MessageSender getInstance() {
        // The check runs on each getInstance call, not only the first, so a caller that fetches
        // the instance after the address became invalid triggers a reconnect before it gets the
        // sender.
        if (instance.channel.isAddressInvalid()) {
            // Connecting here lets the send methods call sendWith directly, because none of them
            // check the connection themselves.
            instance.channel.connect();
        }
        return instance;
    }

    /**
     * Puts both ints and the string into a NameSubmitRequest, pairs it with a NameSubmitReply
     * bound to the callback, and returns that reply object after handing it to the channel. This
     * lets the caller keep a reference to the handler for this exchange. sendSelect is the only
     * other method that returns its reply.
     */
    public final NameSubmitReply sendQuery(int first, int second, String s, ResultCallback callback) throws ServiceException {
        NameSubmitRequest request = new NameSubmitRequest(first, second, s);
        NameSubmitReply reply = new NameSubmitReply(callback);
        channel.sendWith(request, reply);
        return reply;
    }

    /**
     * The byte is the only outgoing value. ListReply628 gets just the callback, so no caller-owned
     * holder is attached to this exchange.
     */
    public final void sendByte(byte by, ResultCallback callback) throws ServiceException {
        ByteRequest628 request = new ByteRequest628(by);
        ListReply628 reply = new ListReply628(callback);
        channel.sendWith(request, reply);
    }

    /**
     * Unlike sendByte, the caller's list is not sent. It is given to ListReply1436 together with
     * the callback, and only the byte goes into ByteRequest1436.
     */
    public final void sendByteList(byte by, List items, ResultCallback callback) throws ServiceException {
        ByteRequest1436 request = new ByteRequest1436(by);
        ListReply1436 reply = new ListReply1436(items, callback);
        channel.sendWith(request, reply);
    }

    /**
     * The id and byte go into ToggleRequest in the order given. ToggleResponse carries only the
     * callback.
     */
    public final void sendIntByte(int id, byte by, ResultCallback callback) throws ServiceException {
        ToggleRequest request = new ToggleRequest(id, by);
        ToggleResponse response = new ToggleResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Has the same outgoing shape as sendIntByte (int then byte) but uses ReorderRequest. The
     * CardInfo goes only to ReorderResponse and is never serialized into the request.
     */
    public final void sendIntByteCardInfo(int id, byte by, CardInfo cardInfo, ResultCallback callback) throws ServiceException {
        ReorderRequest request = new ReorderRequest(id, by);
        ReorderResponse response = new ReorderResponse(cardInfo, callback);
        channel.sendWith(request, response);
    }

    /**
     * Both ints go into ExchangeRequest in parameter order. The response holds only the callback.
     */
    public final void sendIntPair(int id, int second, ResultCallback callback) throws ServiceException {
        ExchangeRequest request = new ExchangeRequest(id, second);
        ExchangeResponse response = new ExchangeResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * The byte is the request's third value even though it is passed after matchRecord. For
     * example, a call with 1, 2, rec and byte 3 builds TripleRequest(1, 2, 3). matchRecord reaches
     * only TripleResponse.
     */
    public final void sendIntPairMatchRecordByte(int first, int second, MatchRecord matchRecord, byte by, ResultCallback callback) throws ServiceException {
        TripleRequest request = new TripleRequest(first, second, by);
        TripleResponse response = new TripleResponse(matchRecord, callback);
        channel.sendWith(request, response);
    }

    /**
     * The simple name LoginRequest here is the data-package class imported at the top, not the
     * message-package LoginRequest that sendTwoStrings names in full. The SquadSlot goes to a
     * ResponseHandler, not to the request.
     */
    public final void sendIntPairSquadSlot(int first, int second, SquadSlot squadSlot, ResultCallback callback) throws ServiceException {
        LoginRequest request = new LoginRequest(first, second);
        ResponseHandler response = new ResponseHandler(squadSlot, callback);
        channel.sendWith(request, response);
    }

    /**
     * Only the two ints are sent. The list is handed to SetPairReply with the callback.
     */
    public final void sendIntPairList(int first, int second, List list, ResultCallback callback) throws ServiceException {
        SetPairRequest request = new SetPairRequest(first, second);
        SetPairReply response = new SetPairReply(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * The first list travels out inside BatchRequest together with both ints. The second list and
     * the Contribution go only to BatchResponse, so callers pass separate lists for what is sent
     * and what the reply side receives.
     */
    public final void sendIntPairTwoLists(int first, int second, List list, List list1, Contribution contribution, ResultCallback callback) throws ServiceException {
        BatchRequest request = new BatchRequest(first, second, list);
        BatchResponse response = new BatchResponse(list1, contribution, callback);
        channel.sendWith(request, response);
    }

    /**
     * ActionRequest takes id, second and the short in that order. The response carries only the
     * callback.
     */
    public final void sendIntPairShort(int id, int second, short sh, ResultCallback callback) throws ServiceException {
        ActionRequest request = new ActionRequest(id, second, sh);
        ActionResponse response = new ActionResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Only the id is sent. ItemQueryResponse takes the callback before the PageState, and the
     * argument order of reply constructors varies across this class, so check each constructor
     * when editing.
     */
    public final void sendIntPageState(int id, PageState pageState, ResultCallback callback) throws ServiceException {
        ItemQueryRequest request = new ItemQueryRequest(id);
        ItemQueryResponse response = new ItemQueryResponse(callback, pageState);
        channel.sendWith(request, response);
    }

    /**
     * Sends the single int as a ModeRequest with a callback-only ModeResponse.
     */
    public final void sendInt(int id, ResultCallback callback) throws ServiceException {
        ModeRequest request = new ModeRequest(id);
        ModeResponse response = new ModeResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * ClearRequest carries only the int. The CardInfo is attached to ClearResponse.
     */
    public final void sendIntCardInfo(int i, CardInfo cardInfo, ResultCallback callback) throws ServiceException {
        ClearRequest request = new ClearRequest(i);
        ClearResponse response = new ClearResponse(cardInfo, callback);
        channel.sendWith(request, response);
    }

    /**
     * Reply991 is constructed with the callback first and the RewardItem second, the reverse of
     * the parameter order here.
     */
    public final void sendIntRewardItem(int i, RewardItem rewardItem, ResultCallback callback) throws ServiceException {
        IntRequest991 request = new IntRequest991(i);
        Reply991 response = new Reply991(callback, rewardItem);
        channel.sendWith(request, response);
    }

    /**
     * The request's second value is read from titledEntries.getId() before anything is sent, so a
     * null titledEntries throws NullPointerException with no message reaching the channel. The
     * same object is then given to RoomInfoResponse.
     */
    public final void sendIntTitledEntries(int i, TitledEntries titledEntries, ResultCallback callback) throws ServiceException {
        RoomInfoRequest request = new RoomInfoRequest(i, titledEntries.getId());
        RoomInfoResponse response = new RoomInfoResponse(titledEntries, callback);
        channel.sendWith(request, response);
    }

    /**
     * IndexRequest carries only the int. The MatchRecord goes to IndexResponse.
     */
    public final void sendIntMatchRecord(int i, MatchRecord matchRecord, ResultCallback callback) throws ServiceException {
        IndexRequest request = new IndexRequest(i);
        IndexResponse response = new IndexResponse(matchRecord, callback);
        channel.sendWith(request, response);
    }

    /**
     * ListRequest carries only the int. The ScoredItem goes to ListResponse.
     */
    public final void sendIntScoredItem(int i, ScoredItem scoredItem, ResultCallback callback) throws ServiceException {
        ListRequest request = new ListRequest(i);
        ListResponse response = new ListResponse(scoredItem, callback);
        channel.sendWith(request, response);
    }

    /**
     * Pairs a CloseRequest holding the int with a ProfileResponse that gets the ScreenSlots.
     */
    public final void sendIntScreenSlots(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        CloseRequest request = new CloseRequest(i);
        ProfileResponse response = new ProfileResponse(screenSlots, callback);
        channel.sendWith(request, response);
    }

    /**
     * The parameters arrive as first, match, second, but only the two ints form PairRequest(first,
     * second). match reaches only PairResponse, after the callback.
     */
    public final void sendIntMatchInt(int first, Match match, int second, ResultCallback callback) throws ServiceException {
        PairRequest request = new PairRequest(first, second);
        PairResponse response = new PairResponse(callback, match);
        channel.sendWith(request, response);
    }

    /**
     * SlotRequest2 carries only the int. RoomMembersReply gets the callback and the Match.
     */
    public final void sendIntMatch(int first, Match match, ResultCallback callback) throws ServiceException {
        SlotRequest2 request = new SlotRequest2(first);
        RoomMembersReply response = new RoomMembersReply(callback, match);
        channel.sendWith(request, response);
    }

    /**
     * The request reorders the parameters into (first, sh, second). For example, a call with 7, m,
     * short 2 and 9 builds ConfigRequest(7, 2, 9). The Match goes only to ConfigResponse.
     */
    public final void sendIntMatchShortInt(int first, Match match, short sh, int second, ResultCallback callback) throws ServiceException {
        ConfigRequest request = new ConfigRequest(first, sh, second);
        ConfigResponse response = new ConfigResponse(callback, match);
        channel.sendWith(request, response);
    }

    /**
     * ReportRequest takes first, s and second in parameter order. The response holds only the
     * callback.
     */
    public final void sendIntStringInt(int first, String s, int second, ResultCallback callback) throws ServiceException {
        ReportRequest request = new ReportRequest(first, s, second);
        ReportResponse response = new ReportResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * ChatSendRequest carries the int and string. The response is callback-only.
     */
    public final void sendIntString(int first, String s, ResultCallback callback) throws ServiceException {
        ChatSendRequest request = new ChatSendRequest(first, s);
        ChatSendResponse response = new ChatSendResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Both strings go into NamedRequest724 after the int, in the order passed.
     */
    public final void sendIntTwoStrings(int first, String s, String s2, ResultCallback callback) throws ServiceException {
        NamedRequest724 request = new NamedRequest724(first, s, s2);
        NamedReplyEmpty724 response = new NamedReplyEmpty724(callback);
        channel.sendWith(request, response);
    }

    /**
     * Only the int is sent. TaskListResponse receives the callback and then the list.
     */
    public final void sendIntList(int first, List list, ResultCallback callback) throws ServiceException {
        TaskListRequest request = new TaskListRequest(first);
        TaskListResponse response = new TaskListResponse(callback, list);
        channel.sendWith(request, response);
    }

    /**
     * The first list is sent in ListRequest681 with the int. The second list and the PageState go
     * to ListReply681, so the outgoing and receiving lists are distinct arguments.
     */
    public final void sendIntTwoListsPageState(int first, List list, List list1, PageState pageState, ResultCallback callback) throws ServiceException {
        ListRequest681 request = new ListRequest681(first, list);
        ListReply681 reply = new ListReply681(list1, pageState, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Uses channel.send with no reply object and no callback, so this method gives the caller no
     * completion signal. Any answer for it is left to whatever else the channel has registered.
     */
    public final void sendIntShortInt(int first, short sh, int second) throws ServiceException {
        SlotRequest613 request = new SlotRequest613(first, sh, second);
        channel.send(request);
    }

    /**
     * NameRequest2 takes all four values in parameter order. NameReply is callback-only.
     */
    public final void sendIntShortIntString(int first, short sh, int second, String s, ResultCallback callback) throws ServiceException {
        NameRequest2 request = new NameRequest2(first, sh, second, s);
        NameReply reply = new NameReply(callback);
        channel.sendWith(request, reply);
    }

    /**
     * The reply class is written with its full name, and its constructor takes the callback before
     * the second list and the Contribution. The first list is sent with the three numbers in
     * ListRequest820.
     */
    public final void sendIntShortIntLists(int first, short sh, int second, List list, List list1, Contribution contribution, ResultCallback callback) throws ServiceException {
        ListRequest820 request = new ListRequest820(first, sh, second, list);
        com.torlerel.ballui.message.ListReply820 listReply820 = new com.torlerel.ballui.message.ListReply820(callback, list1, contribution);
        channel.sendWith(request, listReply820);
    }

    /**
     * The id and short go into ValueRequest. ValueReply carries only the callback.
     */
    public final void sendIntShort(int id, short sh, ResultCallback callback) throws ServiceException {
        ValueRequest request = new ValueRequest(id, sh);
        ValueReply response = new ValueReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * Both shorts sit between the two ints in ComplexRequest718, matching the parameter order.
     */
    public final void sendIntTwoShortsInt(int first, short sh, short sh1, int second, ResultCallback callback) throws ServiceException {
        ComplexRequest718 request = new ComplexRequest718(first, sh, sh1, second);
        ComplexReplyEmpty718 reply = new ComplexReplyEmpty718(callback);
        channel.sendWith(request, reply);
    }

    /**
     * The boolean is sent with the int. The RewardItem goes to SwitchResponse and is not part of
     * the outgoing message.
     */
    public final void sendIntBoolean(int first, boolean bool, RewardItem rewardItem, ResultCallback callback) throws ServiceException {
        SwitchRequest request = new SwitchRequest(first, bool);
        SwitchResponse response = new SwitchResponse(rewardItem, callback);
        channel.sendWith(request, response);
    }

    /**
     * The only method here that sends a long. It pairs LongRequest1602 with a callback-only
     * EmptyResponse1602.
     */
    public final void sendLong(long value, ResultCallback callback) throws ServiceException {
        LongRequest1602 request = new LongRequest1602(value);
        EmptyResponse1602 response = new EmptyResponse1602(callback);
        channel.sendWith(request, response);
    }

    /**
     * ListPagesRequest is built with no arguments, so the outgoing message does not depend on the
     * PageState, which goes only to ListPagesResponse.
     */
    public final void sendPageState(PageState pageState, ResultCallback callback) throws ServiceException {
        ListPagesRequest request = new ListPagesRequest();
        ListPagesResponse response = new ListPagesResponse(pageState, callback);
        channel.sendWith(request, response);
    }

    /**
     * Calls channel.connect() before building the request instead of relying on getInstance's
     * conditional reconnect. Connecting first matters because sendWith then runs on the freshly
     * opened connection. LoginRequest2 carries no caller data.
     */
    public final void resetAndSendEmpty(ResultCallback callback) throws ServiceException {
        channel.connect();
        LoginRequest2 request = new LoginRequest2();
        LoginResponse2 response = new LoginResponse2(callback);
        channel.sendWith(request, response);
    }

    /**
     * Takes the callback as its first parameter, unlike most methods here. The byte is sent, and
     * the list goes to ListReply1438.
     */
    public final void sendByteListReply(ResultCallback callback, byte by, List list) throws ServiceException {
        ByteRequest1438 request = new ByteRequest1438(by);
        ListReply1438 reply = new ListReply1438(callback, list);
        channel.sendWith(request, reply);
    }

    /**
     * IdRequest carries only the int. IdReply gets the callback and then the list.
     */
    public final void sendIntListReply(ResultCallback callback, int i, List list) throws ServiceException {
        IdRequest request = new IdRequest(i);
        IdReply response = new IdReply(callback, list);
        channel.sendWith(request, response);
    }

    /**
     * EmptyRequest1429 has no arguments. The list is passed only to ListReply1429.
     */
    public final void sendListReply(ResultCallback callback, List list) throws ServiceException {
        EmptyRequest1429 request = new EmptyRequest1429();
        ListReply1429 reply = new ListReply1429(callback, list);
        channel.sendWith(request, reply);
    }

    /**
     * The short is sent in ShortRequest1431, and the list stays on the reply side.
     */
    public final void sendShortListReply(ResultCallback callback, short sh, List list) throws ServiceException {
        ShortRequest1431 request = new ShortRequest1431(sh);
        ListReply1431 reply = new ListReply1431(callback, list);
        channel.sendWith(request, reply);
    }

    /**
     * RoomInfoRequest2 is argument-free. The Upgrade is attached to RoomInfoReply.
     */
    public final void sendUpgrade(Upgrade upgrade, ResultCallback callback) throws ServiceException {
        RoomInfoRequest2 request = new RoomInfoRequest2();
        RoomInfoReply reply = new RoomInfoReply(upgrade, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Unlike most holder parameters in this class, the NamedEntry goes into the request itself.
     * The response gets only the callback.
     */
    public final void sendNamedEntry(NamedEntry namedEntry, ResultCallback callback) throws ServiceException {
        BattleSettleRequest1601 request = new BattleSettleRequest1601(namedEntry);
        BattleSettleResponse1601 response = new BattleSettleResponse1601(callback);
        channel.sendWith(request, response);
    }

    /**
     * SaveRequest takes no arguments. The Progress goes to SaveResponse.
     */
    public final void sendProgress(Progress progress, ResultCallback callback) throws ServiceException {
        SaveRequest request = new SaveRequest();
        SaveResponse response = new SaveResponse(progress, callback);
        channel.sendWith(request, response);
    }

    /**
     * RecordRequest takes no arguments. The Countdown goes to RecordResponse.
     */
    public final void sendCountdown(Countdown countdown, ResultCallback callback) throws ServiceException {
        RecordRequest request = new RecordRequest();
        RecordResponse response = new RecordResponse(countdown, callback);
        channel.sendWith(request, response);
    }

    /**
     * EmptyRequest2 carries nothing. EmptyReply gets the ScreenSlots and the callback.
     */
    public final void sendScreenSlots(ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        EmptyRequest2 request = new EmptyRequest2();
        EmptyReply reply = new EmptyReply(screenSlots, callback);
        channel.sendWith(request, reply);
    }

    /**
     * StatusRequest3 carries nothing. The Group goes to StatusReply2.
     */
    public final void sendGroup(Group group, ResultCallback callback) throws ServiceException {
        StatusRequest3 request = new StatusRequest3();
        StatusReply2 response = new StatusReply2(group, callback);
        channel.sendWith(request, response);
    }

    /**
     * RankRequest carries nothing. The Placement goes to RankReply.
     */
    public final void sendPlacement(Placement placement, ResultCallback callback) throws ServiceException {
        RankRequest request = new RankRequest();
        RankReply reply = new RankReply(placement, callback);
        channel.sendWith(request, reply);
    }

    /**
     * The string alone forms NameCheckRequest. The response is callback-only.
     */
    public final void sendString(String s, ResultCallback callback) throws ServiceException {
        NameCheckRequest request = new NameCheckRequest(s);
        NameCheckResponse response = new NameCheckResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Connects first, then builds the message-package LoginRequest, named in full because the
     * simple name refers to the data-package class. If channel.connect() throws, no request is
     * built.
     */
    public final void sendTwoStrings(String s, String s2, ResultCallback callback) throws ServiceException {
        channel.connect();
        // GameConfig.channel must hold a decimal integer string, for example "12" becomes 12.
        // Otherwise Integer.parseInt throws NumberFormatException, which is unchecked rather than
        // a ServiceException and is raised after connect has already run.
        int channelId = Integer.parseInt(GameConfig.channel);
        com.torlerel.ballui.message.LoginRequest request = new com.torlerel.ballui.message.LoginRequest(s, s2, channelId);
        LoginResponse response = new LoginResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * RegisterRequest takes both strings and then the short. RegisterResponse is callback-only.
     */
    public final void sendTwoStringsShort(String s, String s2, short sh, ResultCallback callback) throws ServiceException {
        RegisterRequest request = new RegisterRequest(s, s2, sh);
        RegisterResponse response = new RegisterResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Only the string is sent. The list goes to NameResponse before the callback.
     */
    public final void sendStringList(String s, List list, ResultCallback callback) throws ServiceException {
        NameRequest request = new NameRequest(s);
        NameResponse response = new NameResponse(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * The list comes first in the parameters, but only value is sent in IntRequest1600. The list
     * goes to ListResponse1600.
     */
    public final void sendListInt(List list, int value, ResultCallback callback) throws ServiceException {
        IntRequest1600 request = new IntRequest1600(value);
        ListResponse1600 response = new ListResponse1600(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * ClearListRequest has no arguments. The list is given only to ClearListReply.
     */
    public final void sendListOnly(List list, ResultCallback callback) throws ServiceException {
        ClearListRequest request = new ClearListRequest();
        ClearListReply reply = new ClearListReply(list, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Nothing from the caller is sent. Both lists are handed to ItemListReply in parameter order.
     */
    public final void sendTwoLists(List list, List list1, ResultCallback callback) throws ServiceException {
        ItemListRequest request = new ItemListRequest();
        ItemListReply reply = new ItemListReply(list, list1, callback);
        channel.sendWith(request, reply);
    }

    /**
     * SubmitRequest takes the short then the int. The Match goes to SubmitResponse.
     */
    public final void sendShortIntMatch(short sh, int i, Match match, ResultCallback callback) throws ServiceException {
        SubmitRequest request = new SubmitRequest(sh, i);
        SubmitResponse response = new SubmitResponse(match, callback);
        channel.sendWith(request, response);
    }

    /**
     * The same short is passed to both ShortRequest978 and MapResponse978, so the response object
     * is built with the value that was requested.
     */
    public final void sendShort(short sh, ResultCallback callback) throws ServiceException {
        ShortRequest978 request = new ShortRequest978(sh);
        MapResponse978 response = new MapResponse978(sh, callback);
        channel.sendWith(request, response);
    }

    /**
     * FriendAddRequest carries the short and string. The list goes to FriendListResponse after the
     * callback.
     */
    public final void sendShortStringList(short sh, String s, List list, ResultCallback callback) throws ServiceException {
        FriendAddRequest request = new FriendAddRequest(sh, s);
        FriendListResponse response = new FriendListResponse(callback, list);
        channel.sendWith(request, response);
    }

    /**
     * As in sendShort, the short goes to both request and response. The list is also given to the
     * response.
     */
    public final void sendShortList(short sh, List list, ResultCallback callback) throws ServiceException {
        ShortRequest1423 request = new ShortRequest1423(sh);
        ShortListResponse1423 response = new ShortListResponse1423(sh, list, callback);
        channel.sendWith(request, response);
    }

    /**
     * ShortShortIntRequest1604 takes the values in parameter order. The response is callback-only.
     */
    public final void sendShortShortInt(short first, short sh, int second, ResultCallback callback) throws ServiceException {
        ShortShortIntRequest1604 request = new ShortShortIntRequest1604(first, sh, second);
        EmptyResponse1604 response = new EmptyResponse1604(callback);
        channel.sendWith(request, response);
    }

    /**
     * The request is built as PairRequest2(sh, first), reversing the order in which the two shorts
     * were passed. For example, a call with 1, 2 builds PairRequest2(2, 1). The list goes to
     * PairReply.
     */
    public final void sendShortShortList(short first, short sh, List list, ResultCallback callback) throws ServiceException {
        PairRequest2 request = new PairRequest2(sh, first);
        PairReply reply = new PairReply(list, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Sends one reusable EmptyRequest with no reply object or callback, so the caller learns
     * nothing from this method about the outcome.
     */
    public final void sendCachedRequest() throws ServiceException {
        if (cachedRequest == null) {
            // Created lazily on the first call. Later calls skip this and resend the same
            // instance.
            cachedRequest = new EmptyRequest();
        }
        // Uses send rather than sendWith, so no handler is attached for this message.
        channel.send(cachedRequest);
    }

    /**
     * GiftSendRequest takes the two ints in order. GiftSendResponse is callback-only.
     */
    public final void sendGift(int id, int second, ResultCallback callback) throws ServiceException {
        GiftSendRequest request = new GiftSendRequest(id, second);
        GiftSendResponse response = new GiftSendResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Has the same argument layout as sendIntPairTwoLists but uses ListRequest2 and ListReply. The
     * first list is sent, while the second list and the Contribution stay on the reply.
     */
    public final void sendPairListQuery(int first, int second, List list, List list1, Contribution contribution, ResultCallback callback) throws ServiceException {
        ListRequest2 request = new ListRequest2(first, second, list);
        ListReply reply = new ListReply(list1, contribution, callback);
        channel.sendWith(request, reply);
    }

    /**
     * ItemUseRequest2 takes id, second and short in order. ItemUseReply carries only the callback.
     */
    public final void sendItemUseShort(int id, int second, short sh, ResultCallback callback) throws ServiceException {
        ItemUseRequest2 request = new ItemUseRequest2(id, second, sh);
        ItemUseReply reply = new ItemUseReply(callback);
        channel.sendWith(request, reply);
    }

    /**
     * Only the id is sent. ListPageReply takes the callback before the PageState.
     */
    public final void sendListPage(int id, PageState pageState, ResultCallback callback) throws ServiceException {
        ListPageRequest request = new ListPageRequest(id);
        ListPageReply reply = new ListPageReply(callback, pageState);
        channel.sendWith(request, reply);
    }

    /**
     * Sends the int in RoomEnterRequest with a callback-only RoomEnterResponse.
     */
    public final void sendRoomEnter(int i, ResultCallback callback) throws ServiceException {
        RoomEnterRequest request = new RoomEnterRequest(i);
        RoomEnterResponse response = new RoomEnterResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * BallSelectRequest carries the int. The RewardItem is attached to BallSelectResponse.
     */
    public final void sendBallSelect(int i, RewardItem rewardItem, ResultCallback callback) throws ServiceException {
        BallSelectRequest request = new BallSelectRequest(i);
        BallSelectResponse response = new BallSelectResponse(rewardItem, callback);
        channel.sendWith(request, response);
    }

    /**
     * DoubleIdRequest is built from the single int. The ScreenSlots goes to DoubleIdReply.
     */
    public final void sendDoubleId(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        DoubleIdRequest request = new DoubleIdRequest(i);
        DoubleIdReply response = new DoubleIdReply(screenSlots, callback);
        channel.sendWith(request, response);
    }

    /**
     * TextRequest carries the int and string. TextReply is callback-only.
     */
    public final void sendText(int first, String s, ResultCallback callback) throws ServiceException {
        TextRequest request = new TextRequest(first, s);
        TextReply response = new TextReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * IntRequest905 carries only the id. The list goes to ListReply905.
     */
    public final void sendIntList905(int id, List list, ResultCallback callback) throws ServiceException {
        IntRequest905 request = new IntRequest905(id);
        ListReply905 reply = new ListReply905(list, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Pairs a TradeRequest (id then short) with an AckResponse722 holding the callback.
     */
    public final void sendTrade(int id, short sh, ResultCallback callback) throws ServiceException {
        TradeRequest request = new TradeRequest(id, sh);
        AckResponse722 response = new AckResponse722(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends an argument-free EmptyRequest1437 with a callback-only Reply1437.
     */
    public final void sendEmpty1437(ResultCallback callback) throws ServiceException {
        EmptyRequest1437 request = new EmptyRequest1437();
        Reply1437 reply = new Reply1437(callback);
        channel.sendWith(request, reply);
    }

    /**
     * The NamedEntry goes into the request. The response is a CodeOnlyResponse given the callback
     * and the short constant 1618, the same value that appears in the request's class name.
     */
    public final void sendItemUse1618(NamedEntry namedEntry, ResultCallback callback) throws ServiceException {
        ItemUseRequest1618 request = new ItemUseRequest1618(namedEntry);
        CodeOnlyResponse response = new CodeOnlyResponse(callback, (short) 1618);
        channel.sendWith(request, response);
    }

    /**
     * StatusRequest2 has no arguments. The ScreenSlots goes to StatusReply.
     */
    public final void sendStatusScreenSlots(ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        StatusRequest2 request = new StatusRequest2();
        StatusReply reply = new StatusReply(screenSlots, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Only value is sent. The object in the reply position of sendWith is the class named
     * ListRequest1445, built from the list and callback.
     */
    public final void sendListInt1445(List list, int value, ResultCallback callback) throws ServiceException {
        IntRequest1445 request = new IntRequest1445(value);
        com.torlerel.ballui.message.ListRequest1445 reply = new com.torlerel.ballui.message.ListRequest1445(list, callback);
        channel.sendWith(request, reply);
    }

    /**
     * EmptyRequest22 carries nothing. The list is given to ListReply2.
     */
    public final void fetchList(List list, ResultCallback callback) throws ServiceException {
        EmptyRequest22 request = new EmptyRequest22();
        ListReply2 reply = new ListReply2(list, callback);
        channel.sendWith(request, reply);
    }

    /**
     * ShortRequest1416 carries the short. The reply is callback-only.
     */
    public final void sendShort1416(short sh, ResultCallback callback) throws ServiceException {
        ShortRequest1416 request = new ShortRequest1416(sh);
        ShortReplyEmpty1416 response = new ShortReplyEmpty1416(callback);
        channel.sendWith(request, response);
    }

    /**
     * Disconnects the shared channel. Later sends use the same SocketClient object, and
     * getInstance reconnects only when isAddressInvalid reports true.
     */
    public final void clearChannel() {
        channel.disconnect();
    }

    /**
     * RangeRequest takes the two ints in order. ReplyEmpty842 holds the callback.
     */
    public final void sendRange(int id, int second, ResultCallback callback) throws ServiceException {
        RangeRequest request = new RangeRequest(id, second);
        ReplyEmpty842 reply = new ReplyEmpty842(callback);
        channel.sendWith(request, reply);
    }

    /**
     * PageRequest carries the id. PageReply is callback-only.
     */
    public final void sendPage(int id, ResultCallback callback) throws ServiceException {
        PageRequest request = new PageRequest(id);
        PageReply response = new PageReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * SlotRequest3 carries the int. The ScreenSlots goes to SlotReply.
     */
    public final void sendSlot(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        SlotRequest3 request = new SlotRequest3(i);
        SlotReply response = new SlotReply(screenSlots, callback);
        channel.sendWith(request, response);
    }

    /**
     * FlagRequest carries the int. The list goes to FlagReply.
     */
    public final void sendFlag(int i, List list, ResultCallback callback) throws ServiceException {
        FlagRequest request = new FlagRequest(i);
        FlagReply response = new FlagReply(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * IntShortRequest979 takes the int then the short. The response is callback-only.
     */
    public final void sendIntShort979(int first, short sh, ResultCallback callback) throws ServiceException {
        IntShortRequest979 request = new IntShortRequest979(first, sh);
        EmptyResponse979 response = new EmptyResponse979(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends an argument-free StatusRequest with a callback-only StatusResponse.
     */
    public final void sendStatus(ResultCallback callback) throws ServiceException {
        StatusRequest request = new StatusRequest();
        StatusResponse response = new StatusResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * SnapshotRequest has no arguments. The ScreenSlots goes to SnapshotResponse.
     */
    public final void sendSnapshot(ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        SnapshotRequest request = new SnapshotRequest();
        SnapshotResponse response = new SnapshotResponse(screenSlots, callback);
        channel.sendWith(request, response);
    }

    /**
     * ListQueryRequest has no arguments. The list goes to ListQueryResponse.
     */
    public final void sendListQuery(List list, ResultCallback callback) throws ServiceException {
        ListQueryRequest request = new ListQueryRequest();
        ListQueryResponse response = new ListQueryResponse(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * ShortRequest carries the short. MapReply holds only the callback.
     */
    public final void sendShortMap(short sh, ResultCallback callback) throws ServiceException {
        ShortRequest request = new ShortRequest(sh);
        MapReply reply = new MapReply(callback);
        channel.sendWith(request, reply);
    }

    /**
     * Takes no callback, and EmptyReply960 is built with no arguments, so the caller receives
     * nothing from this exchange.
     */
    public final void sendDefaultRequest() throws ServiceException {
        PingRequest960 request = new PingRequest960();
        EmptyReply960 response = new EmptyReply960();
        channel.sendWith(request, response);
    }

    /**
     * SeatSwapRequest takes both ints in order. The response is callback-only.
     */
    public final void sendSeatSwap(int first, int second, ResultCallback callback) throws ServiceException {
        SeatSwapRequest request = new SeatSwapRequest(first, second);
        SeatSwapResponse response = new SeatSwapResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * DetailRequest2 carries the id. DetailReply is callback-only.
     */
    public final void sendDetailById(int id, ResultCallback callback) throws ServiceException {
        DetailRequest2 request = new DetailRequest2(id);
        DetailReply response = new DetailReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * IntRequest680 carries the int. The ScreenSlots goes to Reply680.
     */
    public final void sendInt680(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        IntRequest680 request = new IntRequest680(i);
        Reply680 reply = new Reply680(screenSlots, callback);
        channel.sendWith(request, reply);
    }

    /**
     * IndexRequest2 carries the id. The list goes to IndexReply.
     */
    public final void sendIndexList(int id, List list, ResultCallback callback) throws ServiceException {
        IndexRequest2 request = new IndexRequest2(id);
        IndexReply response = new IndexReply(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * UpdateRequest takes the int then the short. UpdateResponse is callback-only.
     */
    public final void sendUpdate(int first, short sh, ResultCallback callback) throws ServiceException {
        UpdateRequest request = new UpdateRequest(first, sh);
        UpdateResponse response = new UpdateResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends an argument-free FetchRequest2 with a callback-only FetchResponse.
     */
    public final void sendFetch(ResultCallback callback) throws ServiceException {
        FetchRequest2 request = new FetchRequest2();
        FetchResponse response = new FetchResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * SyncRequest carries nothing. The list goes to SyncReply.
     */
    public final void sendSync(List list, ResultCallback callback) throws ServiceException {
        SyncRequest request = new SyncRequest();
        SyncReply response = new SyncReply(list, callback);
        channel.sendWith(request, response);
    }

    /**
     * StateUpdateRequest takes both ints in order. The response holds the callback.
     */
    public final void sendStateUpdate(int first, int second, ResultCallback callback) throws ServiceException {
        StateUpdateRequest request = new StateUpdateRequest(first, second);
        StateUpdateResponse response = new StateUpdateResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Request917 carries the int. Reply917 is callback-only.
     */
    public final void sendInt917(int i, ResultCallback callback) throws ServiceException {
        Request917 request = new Request917(i);
        Reply917 response = new Reply917(callback);
        channel.sendWith(request, response);
    }

    /**
     * ItemUseRequest carries the int. The ScreenSlots goes to ItemUseResponse.
     */
    public final void sendItemUse(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        ItemUseRequest request = new ItemUseRequest(i);
        ItemUseResponse response = new ItemUseResponse(screenSlots, callback);
        channel.sendWith(request, response);
    }

    /**
     * IntShortRequest1617 takes the int then the short. PlayerInfoResponse1617 holds the callback.
     */
    public final void sendPlayerInfo(int first, short sh, ResultCallback callback) throws ServiceException {
        IntShortRequest1617 request = new IntShortRequest1617(first, sh);
        PlayerInfoResponse1617 response = new PlayerInfoResponse1617(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends argument-free EmptyRequest975 with a callback-only EmptyReply975.
     */
    public final void sendEmpty975(ResultCallback callback) throws ServiceException {
        EmptyRequest975 request = new EmptyRequest975();
        EmptyReply975 response = new EmptyReply975(callback);
        channel.sendWith(request, response);
    }

    /**
     * ListQueryRequest2 has no arguments. The list goes to ListQueryReply.
     */
    public final void queryList(List list, ResultCallback callback) throws ServiceException {
        ListQueryRequest2 request = new ListQueryRequest2();
        ListQueryReply reply = new ListQueryReply(list, callback);
        channel.sendWith(request, reply);
    }

    /**
     * RangeRequest2 takes the two ints in order. RangeReply is callback-only.
     */
    public final void queryRange(int first, int second, ResultCallback callback) throws ServiceException {
        RangeRequest2 request = new RangeRequest2(first, second);
        RangeReply reply = new RangeReply(callback);
        channel.sendWith(request, reply);
    }

    /**
     * IntRequest933 carries the int. EmptyResponse933 holds the callback.
     */
    public final void sendInt933(int i, ResultCallback callback) throws ServiceException {
        IntRequest933 request = new IntRequest933(i);
        EmptyResponse933 response = new EmptyResponse933(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends the int with a Reply915 holding the ScreenSlots and callback, then also registers a
     * separate handler on the channel.
     */
    public final void sendInt915(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        IntRequest915 request = new IntRequest915(i);
        Reply915 reply = new Reply915(screenSlots, callback);
        channel.sendWith(request, reply);
        // Runs only after sendWith returns. A new DataSyncResponse, with no callback, is created
        // and registered on each call of this method.
        channel.register(new DataSyncResponse());
    }

    /**
     * Sends argument-free EmptyRequest977 with a callback-only EmptyReply977.
     */
    public final void sendEmpty977(ResultCallback callback) throws ServiceException {
        EmptyRequest977 request = new EmptyRequest977();
        EmptyReply977 response = new EmptyReply977(callback);
        channel.sendWith(request, response);
    }

    /**
     * RemoveRequest carries the id. RemoveResponse holds the callback.
     */
    public final void sendRemove(int id, ResultCallback callback) throws ServiceException {
        RemoveRequest request = new RemoveRequest(id);
        RemoveResponse response = new RemoveResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * IntRequest930 carries the int. The ScreenSlots goes to Reply930.
     */
    public final void sendInt930(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        IntRequest930 request = new IntRequest930(i);
        Reply930 reply = new Reply930(screenSlots, callback);
        channel.sendWith(request, reply);
    }

    /**
     * Sends an argument-free MapQueryRequest with a callback-only MapQueryResponse.
     */
    public final void sendMapQuery(ResultCallback callback) throws ServiceException {
        MapQueryRequest request = new MapQueryRequest();
        MapQueryResponse response = new MapQueryResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Like sendQuery, returns the response object after it is handed to the channel, so the caller
     * can keep the handler for this exchange.
     */
    public final SelectResponse sendSelect(int i, ResultCallback callback) throws ServiceException {
        SelectRequest request = new SelectRequest(i);
        SelectResponse response = new SelectResponse(callback);
        channel.sendWith(request, response);
        return response;
    }

    /**
     * Uses the same FetchRequest class as sendFetchList but pairs it with FetchDataResponse
     * holding the ScreenSlots, so the two methods send the same message type with different
     * handlers.
     */
    public final void sendFetchData(int i, ScreenSlots screenSlots, ResultCallback callback) throws ServiceException {
        FetchRequest request = new FetchRequest(i);
        FetchDataResponse response = new FetchDataResponse(screenSlots, callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends an argument-free HeartbeatRequest with a callback-only HeartbeatReply.
     */
    public final void sendHeartbeat(ResultCallback callback) throws ServiceException {
        HeartbeatRequest request = new HeartbeatRequest();
        HeartbeatReply response = new HeartbeatReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * ConfigRequest2 carries the int. ConfigResponse2 is callback-only.
     */
    public final void sendConfig(int i, ResultCallback callback) throws ServiceException {
        ConfigRequest2 request = new ConfigRequest2(i);
        ConfigResponse2 response = new ConfigResponse2(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends an argument-free DetailRequest with a callback-only DetailResponse.
     */
    public final void sendDetail(ResultCallback callback) throws ServiceException {
        DetailRequest request = new DetailRequest();
        DetailResponse response = new DetailResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * IntRequest990 carries the int. EmptyReply990 holds the callback.
     */
    public final void sendInt990(int i, ResultCallback callback) throws ServiceException {
        IntRequest990 request = new IntRequest990(i);
        EmptyReply990 response = new EmptyReply990(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends argument-free EmptyRequest1433 with a callback-only EmptyReply1433.
     */
    public final void sendEmpty1433(ResultCallback callback) throws ServiceException {
        EmptyRequest1433 request = new EmptyRequest1433();
        EmptyReply1433 response = new EmptyReply1433(callback);
        channel.sendWith(request, response);
    }

    /**
     * LevelRequest carries the id. LevelReply is callback-only.
     */
    public final void sendLevel(int id, ResultCallback callback) throws ServiceException {
        LevelRequest request = new LevelRequest(id);
        LevelReply response = new LevelReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * Pairs an argument-free ShopOpenRequest with EmptyResponse1610 holding the callback.
     */
    public final void sendShopOpen(ResultCallback callback) throws ServiceException {
        ShopOpenRequest request = new ShopOpenRequest();
        EmptyResponse1610 response = new EmptyResponse1610(callback);
        channel.sendWith(request, response);
    }

    /**
     * CountRequest carries the id. CountReply is callback-only.
     */
    public final void sendCount(int id, ResultCallback callback) throws ServiceException {
        CountRequest request = new CountRequest(id);
        CountReply response = new CountReply(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends argument-free EmptyRequest1603 with a callback-only EmptyResponse1603.
     */
    public final void sendEmpty1603(ResultCallback callback) throws ServiceException {
        EmptyRequest1603 request = new EmptyRequest1603();
        EmptyResponse1603 response = new EmptyResponse1603(callback);
        channel.sendWith(request, response);
    }

    /**
     * Sends the same FetchRequest type as sendFetchData but with a FetchListResponse, named in
     * full, that takes only the callback.
     */
    public final void sendFetchList(int id, ResultCallback callback) throws ServiceException {
        FetchRequest request = new FetchRequest(id);
        com.torlerel.ballui.message.FetchListResponse response = new com.torlerel.ballui.message.FetchListResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Uses the generic CodeOnlyRequest, whose outgoing content is the short passed to its
     * constructor. Here that is 1615, paired with EmptyResponse1615.
     */
    public final void sendCode1615(ResultCallback callback) throws ServiceException {
        CodeOnlyRequest request = new CodeOnlyRequest((short) 1615);
        EmptyResponse1615 response = new EmptyResponse1615(callback);
        channel.sendWith(request, response);
    }

    /**
     * The message-package SlotRequest is named in full. It carries the id, and SlotResponse holds
     * the callback.
     */
    public final void sendSlotQuery(int id, ResultCallback callback) throws ServiceException {
        com.torlerel.ballui.message.SlotRequest request = new com.torlerel.ballui.message.SlotRequest(id);
        SlotResponse response = new SlotResponse(callback);
        channel.sendWith(request, response);
    }

    /**
     * Passes the same short constant 1616 to both CodeOnlyRequest and CodeOnlyResponse, so the
     * request and its handler are built with matching values.
     */
    public final void sendCode1616(ResultCallback callback) throws ServiceException {
        CodeOnlyRequest request = new CodeOnlyRequest((short) 1616);
        CodeOnlyResponse response = new CodeOnlyResponse(callback, (short) 1616);
        channel.sendWith(request, response);
    }

    /**
     * IntRequest1613 carries the id. EmptyResponse1613 holds the callback.
     */
    public final void sendInt1613(int id, ResultCallback callback) throws ServiceException {
        IntRequest1613 request = new IntRequest1613(id);
        EmptyResponse1613 response = new EmptyResponse1613(callback);
        channel.sendWith(request, response);
    }

    /**
     * Pairs an argument-free PingRequest with a RankResponse holding the callback.
     */
    public final void sendPing(ResultCallback callback) throws ServiceException {
        PingRequest request = new PingRequest();
        RankResponse response = new RankResponse(callback);
        channel.sendWith(request, response);
    }
}
