/*
 * One adapter class runs three list kinds, chosen by which constructor sets mode. Every override
 * switches on mode, and the meaning of source, items and config changes with it. In modes 0 and 1
 * position 0 is a chip-carousel header and data rows sit at position - 1; i inflates the holders
 * and h fills them from Forecast or CampDetail objects, loading images through Glide. In mode 2,
 * rebuildItems flattens the presenter's menu into the entry list held in source, c maps each
 * entry's type to a view type, and i and h create and style the views from the presenter.
 * setCheckedItem keeps the single checked menu item in items.
 */
package app.ui.adapter;

import app.ui.recycler.AdapterListener;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.recycler.RecyclerHolder;

import S.V_2;

import app.data.CallbackAdapter;
import app.timeago.CampDetail;
import app.timeago.Forecast;
import app.util.AppUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import n4.NavigationMenuItemView;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class MultiItemAdapter extends AdapterListener {
   // 0: forecast cards, 1: camp detail cards, 2: navigation menu entries
   public final int mode;
   /**
    * In modes 0 and 1, i sets this true while creating the view-type-0 holder and false for any
    * other type. In mode 2 it makes rebuildItems return at once while a rebuild is running.
    */
   public boolean updating;
   /**
    * A Context in modes 0 and 1. In mode 2 it is the ArrayList of flattened entries that
    * rebuildItems refills and that a, c and h read by position.
    */
   public final Object source;
   /**
    * The data List in modes 0 and 1. In mode 2 it is the currently checked n.m_2, null until
    * setCheckedItem first stores one.
    */
   public Object items;
   /**
    * The caller's List in mode 0, the list from AppUtils in mode 1, and the n4.r_2 presenter whose
    * menu and styles drive mode 2.
    */
   public final Object config;
   // the context of modes 0 and 1 (also in source)
   public Context context;

   public MultiItemAdapter(Context context, List items, List config) {
      super();
      this.mode = 0;
      this.updating = false;
      this.source = context;
      this.context = context;
      this.items = items;
      this.config = config;
   }

   @Override
   public final int a() {
      switch(this.mode) {
         case 0:
            return ((List)this.items).size() + 1;
         case 1:
            return ((List)this.items).size() + 1;
         default:
            return ((ArrayList)this.source).size();
      }
   }

   @Override
   public long b(int position) {
      switch(this.mode) {
         case 2:
            return position;
         default:
            return super.b(position);
      }
   }

   @Override
   public final int c(int position) {
      switch(this.mode) {
         case 0:
         case 1:
            return position;
         default:
            n4.l_2 entry = (n4.l_2)((ArrayList)this.source).get(position);
            int viewType;
            if (entry instanceof n4.m_2) {
               viewType = 2;
            } else if (entry instanceof n4.k_2) {
               viewType = 3;
            } else {
               if (!(entry instanceof n4.n_2)) {
                  throw new RuntimeException("Unknown item type.");
               }

               viewType = ((n4.n_2)entry).a.hasSubMenu() ? 1 : 0;
            }

            return viewType;
      }
   }

   @Override
   public final void h(RecyclerHolder viewHolder, int position) {
      com.bumptech.glide.load.DecodeFormat decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565;
      com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
      com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.HIGH;
      Object source = this.source;
      switch(this.mode) {
         case 0: {
            ChipGroupViewHolder holder = (ChipGroupViewHolder)viewHolder;
            // A holder built from the carousel layout skips data binding and only gets the
            // chip-group listener in the else branch.
            if (!holder.hasChips) {
               List list = (List)this.items;
               // Data rows start at position 1, so position - 1 indexes items.
               Forecast forecast = (Forecast)list.get(position - 1);
               Context context = (Context)source;
               Resources resources = context.getResources();
               // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these are 4dp and 8dp in pixels; for
               // example, 8 and 16 at a density of 2.0.
               int smallPadding = (int)TypedValue.applyDimension(1, 4.0F, resources.getDisplayMetrics());
               int largePadding = (int)TypedValue.applyDimension(1, 8.0F, resources.getDisplayMetrics());
               // Full parent width, with the height wrapped to the content.
               RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
               View itemView = holder.itemView;
               itemView.setLayoutParams(layoutParams);
               // The first data row gets the large top gap. The last row, whose position equals
               // the list size because the header shifts everything by one, gets the large bottom
               // gap; with 3 items, position 3 is last. With a single item, position 1 takes only
               // the first branch.
               if (position == 1) {
                  itemView.setPadding(largePadding, largePadding, largePadding, smallPadding);
               } else if (position == list.size()) {
                  itemView.setPadding(largePadding, smallPadding, largePadding, largePadding);
               } else {
                  itemView.setPadding(largePadding, smallPadding, largePadding, smallPadding);
               }

               String tag = forecast.tag;
               // An empty tag shows the placeholder. Clearing the Glide request first stops an
               // earlier load into this reused view from replacing it. A null tag goes to the load
               // branch.
               if (tag != null && tag.equals("")) {
                  com.bumptech.glide.Glide.with(context).clear(holder.image);
                  holder.image.setImageResource(R.drawable.profile_placeholder_white);
                  holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
               } else {
                  com.bumptech.glide.Glide.with(context).load(forecast.tag).apply(((com.bumptech.glide.request.RequestOptions)((com.bumptech.glide.request.RequestOptions)(new com.bumptech.glide.request.RequestOptions()).format(decodeFormat)).diskCacheStrategy(diskCacheStrategy)).priority(priority)).into(holder.image);
                  holder.image.setVisibility(0);
               }

               itemView.setOnClickListener(new ItemClickListener(7, this, holder));
               itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, 0));
               // hasData replaces the days text with the AllStar string.
               if (forecast.hasData) {
                  holder.title.setText(context.getString(R.string.AllStar));
               } else {
                  holder.title.setText(forecast.daysText);
               }

               holder.subtitle.setText(forecast.name);
               holder.info.setText(forecast.address);
               holder.detail.setText(forecast.getFormattedStartDate());
               holder.extra.setText(forecast.getFormattedEndDate());
            } else {
               holder.chipGroup.setOnCheckedChangeListener(new CallbackAdapter(this, 12));
            }
            return;
         }
         case 1: {
            ListItemHolder holder = (ListItemHolder)viewHolder;
            // As in mode 0, the carousel holder only gets the chip-group listener.
            if (!holder.chipMode) {
               List list = (List)this.items;
               CampDetail detail = (CampDetail)list.get(position - 1);
               // String.split drops trailing empty strings, so a value made only of commas yields
               // a zero-length array. Other values give at least one element, which may itself be
               // empty. Both cases fall back to imageUrl below.
               String[] photoUrls = detail.photoUrls.split(",");
               Context context = (Context)source;
               Resources resources = context.getResources();
               int smallPadding = (int)TypedValue.applyDimension(1, 4.0F, resources.getDisplayMetrics());
               int largePadding = (int)TypedValue.applyDimension(1, 8.0F, resources.getDisplayMetrics());
               RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
               View itemView = holder.itemView;
               itemView.setLayoutParams(layoutParams);
               if (position == 1) {
                  // Right padding is 0 in this mode, unlike mode 0.
                  itemView.setPadding(largePadding, largePadding, 0, smallPadding);
               } else if (position == list.size()) {
                  itemView.setPadding(largePadding, smallPadding, 0, largePadding);
               } else {
                  itemView.setPadding(largePadding, smallPadding, 0, smallPadding);
               }

               holder.subtitleView.setText(detail.title);
               // Concatenation turns the numeric rating into text.
               holder.extraView.setText("" + detail.rating);
               holder.dateView.setText(detail.date);
               // The count view's text depends on the hosting activity; any other context leaves
               // its text unchanged.
               if (context instanceof CityActivity) {
                  holder.countView.setText(detail.name);
               } else if (context instanceof MyPageActivity) {
                  holder.countView.setText(detail.title);
               }

               // The first photo URL is used when it is non-empty, drawn centered. Otherwise
               // imageUrl is used, and failing that the placeholder. titleView is visible only in
               // the placeholder case.
               int length = photoUrls.length;
               String imageUrl = detail.imageUrl;
               if (length == 0) {
                  if (imageUrl.equals("")) {
                     holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                     com.bumptech.glide.Glide.with(context).clear(holder.imageView);
                     holder.imageView.setImageResource(R.drawable.profile_placeholder);
                     // 0 is View.VISIBLE and 8 is View.GONE.
                     holder.titleView.setVisibility(0);
                  } else {
                     com.bumptech.glide.Glide.with(context).load(imageUrl).apply(((com.bumptech.glide.request.RequestOptions)((com.bumptech.glide.request.RequestOptions)new com.bumptech.glide.request.RequestOptions().format(decodeFormat)).diskCacheStrategy(diskCacheStrategy)).priority(priority)).into(holder.imageView);
                     holder.titleView.setVisibility(8);
                  }
               } else if (photoUrls[0].equals("")) {
                  if (imageUrl.equals("")) {
                     holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                     com.bumptech.glide.Glide.with(context).clear(holder.imageView);
                     holder.imageView.setImageResource(R.drawable.profile_placeholder);
                     holder.titleView.setVisibility(0);
                  } else {
                     com.bumptech.glide.Glide.with(context).load(imageUrl).apply(((com.bumptech.glide.request.RequestOptions)((com.bumptech.glide.request.RequestOptions)new com.bumptech.glide.request.RequestOptions().format(decodeFormat)).diskCacheStrategy(diskCacheStrategy)).priority(priority)).into(holder.imageView);
                     holder.titleView.setVisibility(8);
                  }
               } else {
                  holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                  holder.titleView.setVisibility(8);
                  com.bumptech.glide.Glide.with(context).load(photoUrls[0]).apply(((com.bumptech.glide.request.RequestOptions)((com.bumptech.glide.request.RequestOptions)new com.bumptech.glide.request.RequestOptions().format(decodeFormat)).diskCacheStrategy(diskCacheStrategy)).priority(priority)).into(holder.imageView);
               }

               itemView.setOnClickListener(new ItemClickListener(21, this, holder));
            } else {
               holder.chipGroup.setOnCheckedChangeListener(new CallbackAdapter(this, 15));
            }
            return;
         }
         default: {
            // Mode 2 binds from the entry at this position. The view type is recomputed with c so
            // each branch can cast the entry and view to match what i created.
            RecyclerHolder holder = (n4.q_2)viewHolder;
            int viewType = this.c(position);
            ArrayList list = (ArrayList)source;
            View itemView = holder.itemView;
            n4.r_2 presenter = (n4.r_2)this.config;
            // Type 3 entries get no binding here, since i hands back presenter.b as their view.
            if (viewType != 0) {
               if (viewType != 1) {
                  if (viewType == 2) {
                     n4.m_2 separator = (n4.m_2)list.get(position);
                     // Separator rows take horizontal padding from the presenter and vertical
                     // padding from the entry. rebuildItems builds that entry as (P, 0) before a
                     // sub menu and (P, P) between groups.
                     itemView.setPadding(presenter.H, separator.a, presenter.I, separator.b);
                  }
               } else {
                  TextView textView = (TextView)itemView;
                  // For a sub menu header, the title, text appearance and optional colour come
                  // from the presenter, and the existing vertical padding is kept.
                  textView.setText(((n4.n_2)list.get(position)).a.e);
                  textView.setTextAppearance(presenter.g);
                  textView.setPadding(presenter.J, textView.getPaddingTop(), presenter.K, textView.getPaddingBottom());
                  ColorStateList textColor = presenter.h;
                  if (textColor != null) {
                     textView.setTextColor(textColor);
                  }

                  V_2.n(textView, new n4.j(this, position, true));
               }
            } else {
               NavigationMenuItemView menuItemView = (NavigationMenuItemView)itemView;
               menuItemView.setIconTintList(presenter.l);
               menuItemView.setTextAppearance(presenter.i);
               ColorStateList textColor = presenter.k;
               if (textColor != null) {
                  menuItemView.setTextColor(textColor);
               }

               Drawable background = presenter.m;
               Drawable backgroundCopy;
               if (background != null) {
                  // newDrawable gives each row its own Drawable from the shared constant state
                  // instead of attaching one instance to several views. The ripple foreground
                  // below is copied the same way.
                  backgroundCopy = background.getConstantState().newDrawable();
               } else {
                  backgroundCopy = null;
               }

               WeakHashMap viewMap = V_2.a;
               menuItemView.setBackground(backgroundCopy);
               RippleDrawable ripple = presenter.n;
               if (ripple != null) {
                  menuItemView.setForeground(ripple.getConstantState().newDrawable());
               }

               n4.n_2 menuEntry = (n4.n_2)list.get(position);
               // This flag, set by rebuildItems, reserves icon space when another item in the same
               // group or sub menu has an icon.
               menuItemView.setNeedsEmptyIcon(menuEntry.b);
               int horizontalPadding = presenter.o;
               int verticalPadding = presenter.E;
               menuItemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
               menuItemView.setIconPadding(presenter.F);
               // The icon size is applied only when presenter.L is set; otherwise the view keeps
               // its own size.
               if (presenter.L) {
                  menuItemView.setIconSize(presenter.G);
               }

               menuItemView.setMaxLines(presenter.N);
               menuItemView.N = presenter.j;
               menuItemView.a(menuEntry.a);
               V_2.n(menuItemView, new n4.j(this, position, false));
            }
            return;
         }
      }
   }

   @Override
   public final RecyclerHolder i(ViewGroup parent, int viewType) {
      switch(this.mode) {
         case 0: {
            Context context = (Context)this.source;
            View view;
            if (viewType == 0) {
               this.updating = true;
               view = LayoutInflater.from(context).inflate(R.layout.layout_chip_carousel, parent, false);
            } else {
               this.updating = false;
               view = LayoutInflater.from(context).inflate(R.layout.item_chip, parent, false);
            }

            return new ChipGroupViewHolder(this, view);
         }
         case 1: {
            Context context = (Context)this.source;
            View view;
            if (viewType == 0) {
               this.updating = true;
               view = LayoutInflater.from(context).inflate(R.layout.layout_chip_carousel, parent, false);
            } else {
               this.updating = false;
               view = LayoutInflater.from(context).inflate(R.layout.item_chip_list, parent, false);
            }

            return new ListItemHolder(this, view);
         }
         default: {
            n4.r_2 presenter = (n4.r_2)this.config;
            n4.q_2 holder;
            if (viewType != 0) {
               if (viewType != 1) {
                  if (viewType != 2) {
                     if (viewType != 3) {
                        holder = null;
                     } else {
                        holder = new n4.i_2(presenter.b);
                     }
                  } else {
                     holder = new n4.i_2(presenter.f.inflate(R.layout.design_navigation_item_separator, parent, false));
                  }
               } else {
                  holder = new n4.i_2(presenter.f.inflate(R.layout.design_navigation_item_subheader, parent, false));
               }
            } else {
               // Only plain menu items get a p_2 holder and the presenter's click listener.
               View view = presenter.f.inflate(R.layout.design_navigation_item, parent, false);
               holder = new n4.p_2(view);
               view.setOnClickListener(presenter.R);
            }

            return holder;
         }
      }
   }

   @Override
   public void m(RecyclerHolder viewHolder) {
      if (this.mode == 2) {
         RecyclerHolder holder = (n4.q_2)viewHolder;
         if (holder instanceof n4.p_2) {
            NavigationMenuItemView menuItemView = (NavigationMenuItemView)holder.itemView;
            ViewGroup actionArea = menuItemView.P;
            if (actionArea != null) {
               actionArea.removeAllViews();
            }

            menuItemView.O.setCompoundDrawables(null, null, null, null);
         }
      }

   }

   // Flattens the menu into header, separator and item entries, grouped by group id.
   public void rebuildItems() {
      // The guard stops a nested call from clearing source while an outer rebuild is still filling
      // it.
      if (this.updating) {
         return;
      }

      this.updating = true;
      ArrayList entries = (ArrayList)this.source;
      entries.clear();
      // Index 0 is always a k_2 entry, which c turns into view type 3.
      entries.add(new n4.k_2());
      n4.r_2 presenter = (n4.r_2)this.config;
      int size = presenter.c.l().size();
      int currentGroupId = -1;
      boolean groupHasIcon = false;
      int groupStart = 0;

      for(int index = 0; index < size; ++index) {
         n.m_2 menuItem = (n.m_2)presenter.c.l().get(index);
         // Checked state moves into items through setCheckedItem, and each checkable item gets
         // g(false) before its entry is added.
         if (menuItem.isChecked()) {
            this.setCheckedItem(menuItem);
         }

         if (menuItem.isCheckable()) {
            menuItem.g(false);
         }

         // A sub menu with visible items adds a separator (except for the first menu item), its
         // header entry, then one entry per visible sub item. An empty or all-hidden sub menu adds
         // nothing.
         if (menuItem.hasSubMenu()) {
            n.k_2 subMenu = menuItem.o;
            if (subMenu.hasVisibleItems()) {
               if (index != 0) {
                  entries.add(new n4.m_2(presenter.P, 0));
               }

               entries.add(new n4.n_2(menuItem));
               // subMenuStart marks the first sub item entry, for the icon backfill below.
               int subMenuStart = entries.size();
               int subMenuSize = subMenu.f.size();
               boolean subMenuHasIcon = false;

               for(int subIndex = 0; subIndex < subMenuSize; ++subIndex) {
                  n.m_2 subMenuItem = (n.m_2)subMenu.getItem(subIndex);
                  if (subMenuItem.isVisible()) {
                     if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                        subMenuHasIcon = true;
                     }

                     if (subMenuItem.isCheckable()) {
                        subMenuItem.g(false);
                     }

                     if (menuItem.isChecked()) {
                        this.setCheckedItem(menuItem);
                     }

                     entries.add(new n4.n_2(subMenuItem));
                  }
               }

               // Reserve icon space for every sub menu entry once one of them has an icon.
               if (subMenuHasIcon) {
                  int end = entries.size();

                  for(; subMenuStart < end; ++subMenuStart) {
                     ((n4.n_2)entries.get(subMenuStart)).b = true;
                  }
               }
            }
         } else {
            // Consecutive plain items sharing a group id form one group. A change of id starts a
            // new group, preceded by a separator unless it is the first menu item.
            int groupId = menuItem.b;
            if (groupId != currentGroupId) {
               groupStart = entries.size();
               if (menuItem.getIcon() != null) {
                  groupHasIcon = true;
               } else {
                  groupHasIcon = false;
               }

               if (index != 0) {
                  // groupStart moves past the separator so the backfill loop below only touches
                  // n_2 entries.
                  ++groupStart;
                  int separatorPadding = presenter.P;
                  entries.add(new n4.m_2(separatorPadding, separatorPadding));
               }
            } else if (!groupHasIcon && menuItem.getIcon() != null) {
               // A group's first icon turns the flag on for entries already added. For example,
               // take A (group 1, no icon) then B (group 1, icon). A is added at index 1 with b
               // false. At B, groupStart is 1, so entry 1 gets b true, and B is then added with b
               // true.
               int end = entries.size();

               for(int entryIndex = groupStart; entryIndex < end; ++entryIndex) {
                  ((n4.n_2)entries.get(entryIndex)).b = true;
               }

               groupHasIcon = true;
            }

            n4.n_2 entry = new n4.n_2(menuItem);
            entry.b = groupHasIcon;
            entries.add(entry);
            currentGroupId = groupId;
         }
      }

      this.updating = false;
   }

   /**
    * Keeps a single checked item. It does nothing for the current item or a non-checkable one.
    * Otherwise it unchecks the previous item if any, stores the new one in items and checks it.
    */
   public void setCheckedItem(n.m_2 item) {
      if ((n.m_2)this.items != item && item.isCheckable()) {
         n.m_2 previous = (n.m_2)this.items;
         if (previous != null) {
            previous.setChecked(false);
         }

         this.items = item;
         item.setChecked(true);
      }

   }

   /**
    * In mode 1, config is filled from AppUtils.getStringArrayAsList rather than from a caller
    * argument.
    */
   public MultiItemAdapter(Context context, List items) {
      super();
      this.mode = 1;
      this.updating = false;
      this.source = context;
      this.context = context;
      this.items = items;
      this.config = AppUtils.getStringArrayAsList(context, 2130903061);
   }

   /**
    * In mode 2, source starts as an empty list and is filled at once by rebuildItems. The
    * constructor leaves context and items null.
    */
   public MultiItemAdapter(n4.r_2 presenter) {
      super();
      this.mode = 2;
      this.config = presenter;
      this.source = new ArrayList<>();
      this.rebuildItems();
   }
}
