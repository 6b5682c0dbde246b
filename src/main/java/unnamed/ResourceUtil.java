package unnamed;

import cn.hutool.core.collection.EnumerationIter;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.resource.ClassPathResource;
import cn.hutool.core.io.resource.FileResource;
import cn.hutool.core.io.resource.NoResourceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.List;

/**
 * Class loader lookups go through ClassLoaderProvider.getClassLoader(); only getUrl with a
 * non-null baseClass resolves against a class.
 */
public class ResourceUtil {

	/**
	 * Get the read stream of the resource file under ClassPath
	 *
	 * @param path Relative path based on ClassPath
	 * @param charset Character encoding
	 * @return BufferedReader
	 */
	public static BufferedReader getReader2(String path, Charset charset) {
		return getResource2(path).getReader(charset);
	}

	/**
	 * Read a file under ClassPath into a String
	 *
	 * @param path Relative path based on ClassPath
	 * @param charset Character encoding
	 * @return String
	 */
	public static String readString(String path, Charset charset) {
		return getResource2(path).readStr(charset);
	}

	/**
	 * Get a resource.
	 *
	 * @param path Path
	 *
	 *            <ul>
	 *            <li>A non-empty path starting with file: or a URL path is a FileResource
	 *            <li>Any other path is a ClassPathResource
	 *            </ul>
	 * @return {@link Resource}
	 */
	public static Resource getResource2(String path) {
    // The emptiness check comes first, so a null or empty path never reaches startsWith and
    // becomes a ClassPathResource.
    if (CharsetCodec.isNotEmpty(path)) {
      if (path.startsWith("file:") || FileIo.isUrl(path)) {
        return new FileResource(path);
      }
    }
    return new ClassPathResource(path);
  }

	/**
	 * Get resource collection
	 *
	 * @param path Resource path
	 * @return URL list
	 */
	public static List<URL> getResources2(String path) {
    Enumeration<URL> resources;
    try {
      // An IOException is rethrown unchecked as IORuntimeException. When nothing matches, the
      // class loader returns an empty enumeration, not null.
      resources = ClassLoaderProvider.getClassLoader().getResources(path);
    } catch (IOException e) {
      throw new IORuntimeException(e);
    }
    return CollectionUtil.toList(resources);
  }

	/**
	 * 获取资源（相对Classpath的路径）对应的流
	 * 
	 * @param path 资源路径
	 * @return InputStream
	 */
	public static InputStream getStream2(String path) throws NoResourceException {
    return getResource2(path).getStream();
  }

	/**
	 * 获取资源（相对Classpath的路径）对应的流<br>
	 * 异常列为null
	 *
	 * @param path 资源路径
	 * @return InputStream
	 */
	public static InputStream getStreamOrNull(String path) {
		// Only NoResourceException maps to null; any other runtime failure still propagates.
		try{
			return getResource2(path).getStream();
		}catch(NoResourceException e) {
			return null;
		}
	}

	/**
	 * 读取ClassPath下的文件内容
	 * 
	 * @param path 相对ClassPath的目录<br>含有包名
	 * @return 字节码
	 */
	public static byte[] readBytes2(String path) {
    return getResource2(path).readBytes();
  }

	/**
	 * 读取ClassPath下的文件内容（UTF-8）
	 * 
	 * @param path 相对ClassPath的目录<br>含有包名
	 * @return 文件内容
	 */
	public static String readUtf8(String path) {
    return getResource2(path).readUtf8Str();
  }

	/**
	 * 获得资源相对路径对应的URL
	 * 
	 * @param resource 资源相对路径
	 * @return {@link URL}
	 * @throws IORuntimeException IO异常包装
	 */
	public static URL getUrl(String resource) throws IORuntimeException {
    // The cast selects the two-argument overload; a null class means a class loader lookup.
    return getUrl(resource, (Class<?>) null);
  }

	/**
	 * 获取所有匹配指定资源名或路径的url迭代器，一般用于获取指定名的资源文件集合
	 *
	 * @param resource 资源相对于ClassPath的路径
	 * @return url列表
	 */
	public static EnumerationIter<URL> getUrlEnumeration(String resource) {
    Enumeration<URL> resources;
    try {
      resources = ClassLoaderProvider.getClassLoader().getResources(resource);
    } catch (IOException e) {
      throw new IORuntimeException(e);
    }
    return new EnumerationIter<URL>(resources);
  }

	/**
	 * Get the URL corresponding to the resource relative path<br>
	 * If a base class is given, the resource is looked up relative to it,
	 * otherwise it is looked up through the class loader
	 *
	 * @param resource Resource relative path
	 * @param baseClass Class to resolve the path against, or null
	 * @return URL
	 */
	public static URL getUrl(String resource, Class<?> baseClass) {
    // Class.getResource resolves a relative name against the class's package, and a leading "/"
    // against the classpath root. ClassLoader.getResource expects no leading slash. Both return
    // null when nothing is found.
    return baseClass != null ? baseClass.getResource(resource) : ClassLoaderProvider.getClassLoader().getResource(resource);
	}

}
