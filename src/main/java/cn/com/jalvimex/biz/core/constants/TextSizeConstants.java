package cn.com.jalvimex.biz.core.constants;

/**
 * @Desc 字体设置相关静态资源
 */
public interface TextSizeConstants {

    /**
     * 小
     */
    float SCALE_SMALL = 0.9f;

    /**
     * 正常
     */
    float SCALE_NORMAL = 1.0f;

    /**
     * 大
     */
    float SCALE_LARGE = 1.1f;

    /**
     * 特大
     */
    float SCALE_XLARGE = 1.2f;

    /**
     * 修改字体的通知
     */
    String MODIFY_TEXT_SIZE_KEY = "modify_text_size";

    /**
     * 设置的值
     */
    String TEXT_VALUE_KEY = "text_value";
}
