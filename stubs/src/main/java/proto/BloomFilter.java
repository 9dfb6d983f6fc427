// Stand-in for firestore remote.BloomFilter / ExistenceFilter proto: plain, only the members app.data.Dispatcher uses.
package proto;

public class BloomFilter {
}
