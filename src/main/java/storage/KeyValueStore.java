package storage;

import cache.CacheEntry;

/**
 * Cache storage addressed by string key.
 */
public interface KeyValueStore {
  /**
   * 根据缓存的键获取缓存的内容
   *
   * @param key 缓存的键
   * @return 缓存的内容
   */
  CacheEntry get(String key);

  /**
   * 将缓存内容存放到指定的键
   *
   * @param key 缓存的键
   * @param entry 缓存的内容
   */
  void put(String key, CacheEntry entry);
}
