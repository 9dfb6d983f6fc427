// Stand-in for Firestore's local.LocalDocumentsView (recalculateAndSaveOverlays): plain, keeps the documents given as
// the new overlays.
package app.local;

import app.request.ApiRequest;
import app.util.MapController;

import java.util.Map;

/**
 * Stores docs as the overlays; Firestore instead computes overlays from pending mutation batches.
 */
public class DocumentsView {
    public final MapController documents, overlays;
    public final ApiRequest mutationQueue;
    public final IndexStore indexManager;

    public DocumentsView(MapController documents, ApiRequest mutationQueue, MapController overlays, IndexStore indexManager) {
        this.documents = documents;
        this.mutationQueue = mutationQueue;
        this.overlays = overlays;
        this.indexManager = indexManager;
    }

    public void recalculate(Map docs) {
        overlays.entries.putAll(docs);
    }
}
