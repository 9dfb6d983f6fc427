package app.detail.overview;

import base.BaseFragment;

/**
 * Type of DetailActivity's adapterHelper field. The detail pager shows overview, map, videos and
 * nearby places; this page is not among them, so the class adds nothing to BaseFragment.
 */
public class DetailIntroFragment extends BaseFragment {
}
