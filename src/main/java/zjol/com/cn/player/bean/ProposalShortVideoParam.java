package zjol.com.cn.player.bean;

/**
 * 提案列表参数: the same channelId, articleId and long start as ShortVideoParam.
 * ProposalShortVideoRequest sends only those three; position and listCount are not sent.
 */
public class ProposalShortVideoParam extends ShortVideoParam {
}
