package unnamed;

/**
 * 配置项提供者.
 */
public interface ConfigProvider extends BaseProvider {
    /**
     * 获取配置项.
     */
    ConfigHolder2 getSource();
}
