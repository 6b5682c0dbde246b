package unnamed;

import android.content.Context;

/**
 * 创建数据提供者对象的工厂
 */
public abstract class ProviderFactory {

    /**
     * 创建数据提供者对象
     *
     * @param context
     * @param provider
     * @return
     */
    public abstract DataProvider createProvider(Context context , String provider);

}
