#!/usr/bin/env python3
"""Writes src/main/res (layouts, values, placeholder drawables, anim, xml), the asset fonts and
src/main/AndroidManifest.xml from what the code uses: the view bindings in databinding/ (ids, view
classes, root types, includes), kotlinx.android.synthetic imports (ids and the classes their calls
need), R.<type>.<name> references, and findViewById / BaseViewHolder lookups.
res/values/public.xml gives the views the code looks up by a numeric literal the original numbers.
Layouts are arranged so that a screen can be used: the controls wrap from line to line (a ConstraintLayout Flow),
views whose layoutParams the code casts sit in a parent of that type, and the lists, pagers and web views take the
room left; a view that takes a tap shows a word from its id (WORDS) or a coloured placeholder, and each EditText a
hint. Files named in HAND_EDITED were mended by hand and are not rewritten.
Run: python3 scripts/gen_res.py. It rewrites what it wrote before, but leaves a file that was edited
by hand since its last run (it remembers its output in /tmp/gen_res.hashes.json) and says so."""
import fnmatch, json, os, re, struct, sys, zlib, hashlib, shutil
if os.environ.get("PYTHONHASHSEED") != "0":  # set orders decide some ties: the same input writes the same files
    os.environ["PYTHONHASHSEED"] = "0"
    os.execv(sys.executable, [sys.executable] + sys.argv)
from collections import OrderedDict, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
BIND = "com/selrario/classroom/databinding"
# files (by name) written by hand after generation: regeneration leaves them as they are
HAND_EDITED = {
    "AndroidManifest.xml", "activity_tab.xml", "activity_ad.xml", "pop_ad.xml", "chest_float_layout.xml", "pop_user_premission.xml", "styles.xml",
    "activity_base_main.xml",
    "fragment_base_exam.xml", "item_special_practice_no_children.xml", "pop_kefu.xml", "pop_official_accounts.xml",
    "activity_computer_real_exam_mult_list.xml", "item_single_choice.xml", "activity_computer_prictice_detail.xml",
    "activity_special_practice_detail.xml", "pop_answer_card.xml", "fragment_question_common.xml",
    "fragment_black_bean_record.xml", "pop_show_exam_type_pop.xml", "item_exam_subject.xml",
    "fragment_word_poster.xml", "fragment_pic_poster.xml", "fragment_welfare_shop_main.xml", "pop_sign_success.xml", "pop_lucky_bag_win.xml", "pop_lucky_bag_unwin.xml", "pop_lucky_bag_member.xml", "fragment_pop_luck_rv.xml", "fragment_can_get_award_new.xml", "pop_modify_or_delete.xml", "activity_black_bean_order_buy.xml",
    "activity_exam_card.xml", "activity_invite_friend_buy_course.xml", "popup_choose_school_info.xml",
    "item_score_and_tag.xml", "item_courses_other.xml", "activity_information_main.xml", "item_flowlayout_text.xml",
    "item_flowlayout_e0e0e0_bg.xml", "item_flowlayout_e0e0e0_bg_unselect.xml", "item_flowlayout_ffc45c_bg.xml", "item_recommend_main.xml", "fragment_home_record.xml", "fragment_other_record.xml",
    "item_word_choice.xml", "item_careful_read_child.xml", "item_word_mean_child.xml", "fragment_word_prictice.xml",
    "activity_word_prictice_detail.xml",
    # plain Views given a size by hand: a wrap_content View takes the whole room
    "activity_listen_read_prictice_detail.xml", "activity_setting_word_plan.xml", "activity_word_every_prictice_main.xml", "activity_write_tran_step2.xml", "fragment_careful_read_child.xml", "fragment_listen_prictice_child.xml", "fragment_long_read_child.xml", "fragment_word_mean_child.xml", "fragment_write_trans_child.xml", "item_word_learned.xml", "item_word_order.xml", "item_word_recite_error.xml", "item_word_record2.xml",
    "activity_record_viedo2.xml", "activity_live_play_back_video.xml",
    "fragment_my_study.xml", "activity_companion_study_main.xml", "activity_companion_report_mult.xml",
    "activity_notice_center.xml",
    "fragment_courses_detail.xml", "activity_combine_order_buy_common.xml",
    "activity_live_video_portrait_black.xml", "fragment_chat_interact_black.xml", "item_courses_catalog_child.xml",
    "activity_notice_center.xml", "activity_rank.xml",
    "pop_open_chest.xml",  # the chest pop-up: its three steps (chest and 打开, the prizes rolling, the prize won) and the bound views
    # kept without the order rows' tv_cancel_order, which the generator would put in these shared list layouts;
    # fragment_base_list.xml holds one list (recyclerView in refreshLayout) that all its users read: the generator
    # stacked a pair for each user's ids, and the refresh layout on top took every touch
    "fragment_base_list.xml", "pop_pinjia_course.xml", "view_custom_empty_order.xml",
    # only the views their pop-ups (CET answer cards, question settings) look up
    "pop_question_setting.xml", "pop_answer_card_cet.xml", "pop_answer_card_cet_real_exam.xml",
    "pop_companion_answer_card.xml",  # with the undone legend (tv_status) its pop-up colours
    "pop_send_danmaku.xml",  # only the views the send-danmaku pop-up looks up (the generator filled it with other pop-ups' ids)
    "pop_download_project_pop.xml",  # the course-ware pop-up: only its close button and file list
    "activity_mult_preview.xml", "activity_img_preview.xml",  # previews take the room left
    # download screens: bottom bars hold the buttons the code shows and hides, rows laid out as their adapters bind them
    "activity_batch_download.xml", "item_batch_download.xml", "item_batch_download_child.xml", "fragment_downloading.xml",
    "item_downloading.xml", "activity_download_center.xml", "activity_download_edit.xml", "view_custom_empty_download.xml",
    # welfare shop: 确认收货, 邀请, 复制链接 and 立即购买 as the user sees them
    "activity_black_bean_order_detail.xml", "item_invite_friend_course.xml", "pop_share.xml", "pop_course_share.xml",
    # without the item-click ids that no code uses once the clicks were joined to the ids their adapters register
    "activity_black_bean_main_new.xml", "activity_buy_combine_course.xml", "activity_information_detail.xml",
    "activity_my_order_history_list.xml", "common_pop_word_setting.xml", "dialog_video_mistake.xml",
    "dialog_video_note.xml", "fragment_base_only_list.xml", "fragment_can_get_award.xml", "fragment_home_main.xml",
    "fragment_video_note.xml", "pop_answer_card_cet.xml", "pop_answer_card_cet_real_exam.xml",
    "pop_answer_card_single_sentence.xml", "pop_award.xml", "pop_cet.xml", "pop_choose_recommend_course.xml",
    "pop_common_one_btn.xml", "pop_companion_answer_card.xml", "pop_computer.xml", "pop_course_study_pop.xml",
    "pop_courses_tips.xml", "pop_experice.xml", "pop_gift.xml", "pop_image_preview.xml", "pop_lucky_bag.xml",
    "pop_lucky_bag_preview.xml", "pop_lucky_bag_rule.xml", "pop_lucky_bag_unjoin.xml", "pop_no_exam_report.xml",
    "pop_not_allow_drop_course.xml", "pop_only_image.xml", "pop_open_chest.xml", "pop_preview_img.xml",
    "pop_question_num.xml", "pop_question_setting.xml", "pop_send_comment.xml", "pop_send_danmaku_land.xml",
    "pop_send_word.xml", "pop_share.xml", "pop_share_img.xml", "pop_share_new.xml", "pop_show_enter_class_list.xml",
    "pop_show_express_info_list.xml", "pop_show_info_commend_pop.xml", "pop_show_info_reply_pop.xml",
    "pop_show_word_setting_pop.xml", "pop_teacher.xml", "pop_teacher_intro.xml", "pop_type_more.xml",
    "pop_updata_hd.xml", "pop_word_setting.xml", "view_custom_empty.xml", "view_custom_empty_award.xml",
    "view_custom_empty_award_member.xml", "view_custom_empty_box_top.xml", "view_custom_empty_order_history.xml",
    "view_empty.xml", "view_load_more.xml",
    "item_feed_back_record.xml",  # 反馈记录's read-only photo grids: no × badge, no 添加图片 cell
    # empty views: only what their bindings name; the generator gave them the ids of the screens that
    # set them as an adapter's empty view, and a screen's pop-up gets back the id found on it (pop_award,
    # pop_courses_tips: iv_close; pop_choose_recommend_course: recycler_view)
    "view_custom_empty_comment.xml", "view_custom_empty_coupon.xml", "view_custom_empty_course_top.xml",
    "view_custom_empty_hide_course.xml", "view_custom_empty_past_course.xml", "view_custom_empty_search.xml",
    "view_custom_empty_recommend_course_top.xml", "view_custom_empty_recommend_course_top2.xml",
    "activity_qestion_error_main_list.xml",  # 我的错题 without the rows' 删除 (rl_delete), which each row holds
    "pop_share_question_main.xml",  # the question tab's share pop-up without the tab's own ids
    # containers that the code shows or hides hold the views of their state
    "activity_order_detail.xml", "item_order_new.xml", "item_order_history.xml", "item_order_pintuan_new.xml",
    "item_order_pintuan_history.xml", "activity_award_detail.xml", "activity_award_detail_blackbean_vir.xml",
    "activity_bean_shop_detail.xml", "activity_course_exchange_success.xml", "activity_help_course_detail.xml",
    "activity_help_main.xml", "activity_live_calendar_list2.xml", "fragment_live_replay_danmaku_list.xml",
    "item_courses_classify_all.xml", "item_courses_evaluate.xml", "item_live_type_one.xml", "item_live_type_two.xml",
    "item_live_type_three.xml", "item_msg_face.xml", "item_msg_notice_member.xml", "item_msg_notice_tip.xml",
    "item_msg_text.xml", "item_my_course_common.xml", "superplayer_vod_player_fullscreen.xml",
    "activity_base_search.xml", "fragment_search_all_list.xml", "activity_download_center2.xml",
    "activity_downloading.xml", "activity_feedback.xml", "activity_id_photo.xml", "activity_kefu_help.xml",
    "activity_person_info_setting.xml", "activity_qr_scan.xml", "fragment_person_center.xml", "activity_login2.xml",
    "activity_login_test.xml", "activity_login_third.xml", "activity_practice_record_list.xml",
    "activity_real_exam_search.xml", "item_computer_real_exam_child.xml", "item_question_feed_back_record.xml",
    "activity_exam_report.xml", "banner_word_report.xml", "item_exam_teacher_child.xml", "activity_study_report.xml",
    "activity_cet_collection_list.xml", "activity_cet_error_list.xml", "activity_word_learned.xml",
    "activity_word_result.xml", "fragment_single_sentence_practice.xml", "fragment_word_group_prictice.xml",
    "pop_unused_coupon_single.xml", "pop_get_coupon.xml",  # coupon pop-ups with the amount (tv_amount) they set
}


def ant_match(rel, pat):
    rx = re.escape(pat).replace(r"\*\*", "\0").replace(r"\*", "[^/]*").replace("\0", ".*")
    return re.fullmatch(rx, rel) is not None


out_pats = [l.strip() for l in open(os.path.join(ROOT, "build-out.txt")) if l.strip() and not l.startswith("#")]
sources = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith((".kt", ".java")):
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if not any(ant_match(rel, p) for p in out_pats):
                sources[rel] = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()

# ---------------------------------------------------------------- R references
RREF = re.compile(r"([\w.]*?)\bR\.(\w+)\.(\w+)")
rnames = defaultdict(set)          # type -> names
file_refs = {}                      # rel -> {type: set}
for rel, t in sources.items():
    refs = defaultdict(set)
    for m in RREF.finditer(t):
        if m.group(1).endswith("android."):
            continue
        refs[m.group(2)].add(m.group(3))
        rnames[m.group(2)].add(m.group(3))
    file_refs[rel] = refs

ANDROID_SHORT = {  # classes the layout inflater finds without a package
    "View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
    "TextureView": "android.view", "WebView": "android.webkit",
}


def fq(simple, imports):
    if "." in simple:
        return simple
    if simple in imports:
        return imports[simple]
    if simple in ANDROID_SHORT:
        return ANDROID_SHORT[simple] + "." + simple
    return "android.widget." + simple


def tag_of(cls):
    for p in ("android.widget.", "android.view.", "android.webkit."):
        if cls.startswith(p) and cls.count(".") == 2:
            return cls[len(p):]
    return cls


# ---------------------------------------------------------------- bindings
def split_args(s):
    out, depth, cur = [], 0, ""
    for ch in s:
        if ch == "(":
            depth += 1
        elif ch == ")":
            depth -= 1
        if ch == "," and depth == 0:
            out.append(cur.strip())
            cur = ""
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def id_name(expr):
    m = re.search(r"R\.id\.(\w+)", expr)
    if m:
        return m.group(1)
    m = re.fullmatch(r"\s*(\d+)\s*", expr)
    if m:
        return "#" + m.group(1)
    return None


bindings = {}
for rel, t in sources.items():
    if not rel.startswith(BIND + "/"):
        continue
    cls = os.path.basename(rel)[:-5]
    imports = {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);", t, re.M)}
    lay = re.search(r"R\.layout\.(\w+)", t).group(1)
    merge = re.search(r"inflate\(\s*(?:@[\w.]+\s+)?[\w.]*LayoutInflater\s+\w+\s*\)", t) is None
    root_t = re.search(r"public ([\w.]+) getRoot\(\)", t).group(1)
    fields = OrderedDict((m.group(2), m.group(1)) for m in re.finditer(r"public final ([\w.]+) (\w+);", t))
    cm = re.search(r"private %s\((.*?)\)\s*\{" % cls, t, re.S)
    params = [re.sub(r"@\w+\s*", "", p).split()[-1] for p in split_args(cm.group(1))]
    assign = {m.group(2): m.group(1) for m in re.finditer(r"this\.(\w+)\s*=\s*(\w+);", t)}
    params = [assign.get(p, p) for p in params]
    body = t[re.search(r"public static %s bind\(" % cls, t).start():]
    rootname = re.match(r"public static \w+ bind\(\s*(?:@[\w.]+\s+)?[\w.]*View\s+(\w+)", body).group(1)
    vars_, cur = {}, None
    stmt = re.compile(
        r"\b(?:int\s+)?(?P<idv>id|i)\s*=\s*(?P<idx>[^;=]+);"
        r"|(?P<ft>[\w.]+)\s+(?P<fv>\w+)\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById\(\s*\w+\s*,\s*(?P<fid>[^)]+)\)"
        r"|(?P<rt>[\w.]+)\s+(?P<rv>\w+)\s*=\s*\([\w.]+\)\s*%s\s*;"
        r"|(?P<bt>\w+Binding)\s+(?P<bv>\w+)\s*=\s*\w+Binding\.bind\((?P<bsrc>\w+)\)" % re.escape(rootname))
    for m in stmt.finditer(body):
        if m.group("idv"):
            cur = id_name(m.group("idx"))
        elif m.group("fv"):
            e = m.group("fid").strip()
            vars_[m.group("fv")] = ("id", cur if e in ("id", "i") else id_name(e))
        elif m.group("rv"):
            vars_[m.group("rv")] = ("root", None)
        elif m.group("bv"):
            src = vars_.get(m.group("bsrc"), ("id", None))
            vars_[m.group("bv")] = ("inc", src[1], m.group("bt"))
    nm = re.search(r"return new %s\((.*?)\);" % cls, body, re.S)
    args = split_args(nm.group(1))
    views = []  # (field, kind, idname, class-or-binding)
    for p, a in zip(params[1:], args[1:]):
        ftype = fields.get(p)
        a = re.sub(r"^\([\w.]+\)\s*", "", a)
        im = re.match(r"(\w+Binding)\.bind\((\w+)\)", a)
        if im:
            views.append((p, "inc", vars_.get(im.group(2), ("id", None))[1], im.group(1)))
        elif a == rootname:
            views.append((p, "root", None, fq(ftype, imports)))
        elif a in vars_:
            v = vars_[a]
            if v[0] == "inc":
                views.append((p, "inc", v[1], v[2]))
            else:
                views.append((p, v[0], v[1], fq(ftype, imports)))
        else:
            print("binding %s: cannot place arg %s" % (cls, a), file=sys.stderr)
    bindings[cls] = dict(layout=lay, merge=merge, root=fq(root_t, imports), views=views)

if __name__ == "__main__" and sys.argv[1:2] == ["dump-bindings"]:
    json.dump(bindings, sys.stdout, indent=1)
    sys.exit(0)

# ---------------------------------------------------------------- code: layouts and ids per file
class_index = defaultdict(list)  # simple class name -> fq (own sources)
for rel, t in sources.items():
    pkg = re.search(r"^package ([\w.]+)", t, re.M)
    pkg = pkg.group(1) if pkg else ""
    for m in re.finditer(r"^\s*(?:public |open |abstract |internal |final |private )*class (\w+)", t, re.M):
        class_index[m.group(1)].append(pkg + "." + m.group(1))
STUBS = os.path.join(ROOT, "stubs/src/main/java")
for d, _, fs in os.walk(STUBS):
    for f in fs:
        if f.endswith((".kt", ".java")):
            t = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            pkg = re.search(r"^package ([\w.]+)", t, re.M)
            for m in re.finditer(r"^\s*(?:public |open |abstract |internal |final |private )*class (\w+)", t, re.M):
                class_index[m.group(1)].append((pkg.group(1) if pkg else "") + "." + m.group(1))

KNOWN = {  # common library view classes by simple name
    "ConstraintLayout": "androidx.constraintlayout.widget.ConstraintLayout",
    "LinearLayoutCompat": "androidx.appcompat.widget.LinearLayoutCompat",
    "RecyclerView": "androidx.recyclerview.widget.RecyclerView",
    "ViewPager": "androidx.viewpager.widget.ViewPager",
    "ViewPager2": "androidx.viewpager2.widget.ViewPager2",
    "NestedScrollView": "androidx.core.widget.NestedScrollView",
    "CardView": "androidx.cardview.widget.CardView",
    "SmartRefreshLayout": "com.scwang.smart.refresh.layout.SmartRefreshLayout",
    "TabLayout": "com.google.android.material.tabs.TabLayout",
    "SlidingTabLayout": "com.flyco.tablayout.SlidingTabLayout",
    "SegmentTabLayout": "com.flyco.tablayout.SegmentTabLayout",
    "CommonTabLayout": "com.flyco.tablayout.CommonTabLayout",
    "CircleImageView": "de.hdodenhof.circleimageview.CircleImageView",
    "Banner": "com.youth.banner.Banner",
    "CountdownView": "cn.iwgang.countdownview.CountdownView",
    "HtmlTextView": "org.sufficientlysecure.htmltextview.HtmlTextView",
    "TagFlowLayout": "com.zhy.view.flowlayout.TagFlowLayout",
    "AppCompatTextView": "androidx.appcompat.widget.AppCompatTextView",
    "AppCompatImageView": "androidx.appcompat.widget.AppCompatImageView",
    "CoordinatorLayout": "androidx.coordinatorlayout.widget.CoordinatorLayout",
    "AppBarLayout": "com.google.android.material.appbar.AppBarLayout",
    "Toolbar": "androidx.appcompat.widget.Toolbar",
    "SwitchCompat": "androidx.appcompat.widget.SwitchCompat",
}


def resolve_type(simple, imports, pkg):
    simple = simple.strip().rstrip("?!")
    if "." in simple:
        return simple
    if simple in imports:
        return imports[simple]
    for c in class_index.get(simple, []):
        if c.rsplit(".", 1)[0] == pkg:
            return c
    if simple in ANDROID_SHORT:
        return ANDROID_SHORT[simple] + "." + simple
    if simple in KNOWN:
        return KNOWN[simple]
    if class_index.get(simple):
        return class_index[simple][0]
    return "android.widget." + simple


HELPER_TYPES = {"setText": "android.widget.TextView", "setTextColor": "android.widget.TextView",
                "setImageResource": "android.widget.ImageView", "setImageBitmap": "android.widget.ImageView",
                "setImageDrawable": "android.widget.ImageView", "setChecked": "android.widget.CheckBox",
                "setProgress": "android.widget.ProgressBar", "setRating": "android.widget.RatingBar",
                "setMax": "android.widget.ProgressBar", "linkify": "android.widget.TextView",
                "setTypeface": "android.widget.TextView"}
TYPED = re.compile(r"(?:findViewById|getView|requireViewById)\s*<\s*([\w.]+)\??\s*>\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)")
CAST_KT = re.compile(r"(?:findViewById|getView)\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)\s*(?:as\??|!!\s*as\??)\s*([\w.]+)")
DECL = re.compile(r"(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.!?]*?(?:findViewById|getView)\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)")
CAST_J = re.compile(r"\(\s*(?!R\.)([A-Z][\w.]*)\s*\)\s*[\w.()]*?(?:findViewById|getView)\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)")
DECL_J = re.compile(r"\b(?!R\.)([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?(?:findViewById|getView)\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)")
HELPER = re.compile(r"\.(\w+)\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)")


def owner_of(rel):
    d, b = os.path.split(rel)
    base = b.split(".")[0]
    best = None
    for o in sources:
        od, ob = os.path.split(o)
        if od != d or o == rel:
            continue
        on = ob.split(".")[0]
        short = re.sub(r"(Activity|Activitiy|Fragment|Dialog)$", "", on)
        if (base == on and ob.count(".") == 1) or any(
                base.startswith(x) and len(base) > len(x) and base[len(x)].isupper() for x in {on, short} if x):
            if best is None or len(on) > len(os.path.split(best)[1].split(".")[0]):
                best = o
    return best


file_layouts, file_ids, synthetic = {}, {}, {}
for rel, t in sources.items():
    if rel.startswith(BIND + "/"):
        continue
    pkg = re.search(r"^package ([\w.]+)", t, re.M)
    pkg = pkg.group(1) if pkg else ""
    imports = {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);?\s*$", t, re.M)}
    for m in re.finditer(r"^import ([\w.]+) as (\w+)", t, re.M):
        imports[m.group(2)] = m.group(1)
    syn = sorted(set(re.findall(r"kotlinx\.android\.synthetic\.main\.(\w+)", t)))
    synthetic[rel] = syn
    file_layouts[rel] = set(file_refs[rel].get("layout", ())) | set(syn)
    ids = defaultdict(list)
    for rx, order in ((TYPED, 0), (CAST_KT, 1), (DECL, 0), (CAST_J, 0), (DECL_J, 0)):
        if rel.endswith(".kt") and rx in (CAST_J, DECL_J):
            continue
        for m in rx.finditer(t):
            ty, name = (m.group(1), m.group(2)) if order == 0 else (m.group(2), m.group(1))
            if ty in ("View",) or ty[0].isupper() or "." in ty:
                ids[name].append(resolve_type(ty, imports, pkg))
    for m in HELPER.finditer(t):
        if m.group(1) in HELPER_TYPES:
            ids[m.group(2)].append(HELPER_TYPES[m.group(1)])
    # the list bases look up the ids that getRecyclerViewID / getRefreshLayoutID return
    for m in re.finditer(r"get(RecyclerView|RefreshLayout)ID\s*\(\)[^{=]*[{=]\s*(?:return\s+)?R\.id\.(\w+)", t):
        ids[m.group(2)].append("androidx.recyclerview.widget.RecyclerView" if m.group(1) == "RecyclerView"
                               else "com.scwang.smart.refresh.layout.SmartRefreshLayout")
    # a field or property given its view by findViewById: the view has the field's type
    for m in re.finditer(r"\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:[\w.]*\.)?findViewById\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)", t):
        d = re.search(r"(?:var|val)\s+%s\s*:\s*([\w.]+)" % m.group(1), t) if rel.endswith(".kt") else \
            re.search(r"\b([A-Z][\w.]*)(?:<[^>;]*>)?\s+%s\s*[;=]" % m.group(1), t)
        if d and d.group(1) not in ("View", "Int", "String"):
            ids[m.group(2)].append(resolve_type(d.group(1), imports, pkg))
    for n in sorted(file_refs[rel].get("id", ())):
        ids.setdefault(n, [])
    file_ids[rel] = ids
for rel in list(file_layouts):
    o, seen = owner_of(rel), {rel}
    while o and o not in seen:
        seen.add(o)
        file_layouts[rel] |= file_layouts.get(o, set())
        o = owner_of(o)

if __name__ == "__main__" and sys.argv[1:2] == ["dump-files"]:
    json.dump({r: dict(layouts=sorted(file_layouts[r]), ids=file_ids[r]) for r in file_ids}, sys.stdout, indent=1)
    sys.exit(0)

# ---------------------------------------------------------------- library resource names (AARs)
lib_res = defaultdict(set)  # type -> names defined by some AAR
import glob, zipfile
aar_files = sorted(glob.glob(os.path.join(ROOT, "app/target*/aar-files/*.aar")))
seen_aar = set()
for aar in aar_files:
    if os.path.basename(aar) in seen_aar:
        continue
    seen_aar.add(os.path.basename(aar))
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if not n.startswith("res/") or n.endswith("/"):
                continue
            d, f = n.split("/")[1:3]
            ty = d.split("-")[0]
            if ty == "values":
                t = z.read(n).decode("utf-8", "replace")
                for m in re.finditer(r'<(\w[\w-]*)\s+name="([^"]+)"(?:\s+type="(\w+)")?', t):
                    tag, nm, ity = m.groups()
                    tg = {"declare-styleable": "styleable", "string-array": "array", "integer-array": "array",
                          "item": ity or "", "public": ""}.get(tag, tag)
                    if tg:
                        lib_res[tg].add(nm.replace(".", "_"))
                for m in re.finditer(r'@\+id/(\w+)', t):
                    lib_res["id"].add(m.group(1))
            else:
                lib_res[ty].add(f.split(".")[0])
                if f.endswith(".xml"):
                    for m in re.finditer(r'@\+id/(\w+)', z.read(n).decode("utf-8", "replace")):
                        lib_res["id"].add(m.group(1))

# ---------------------------------------------------------------- layout model
HIER = {  # class -> parent (only what type merging needs)
    "android.widget.EditText": "android.widget.TextView", "android.widget.Button": "android.widget.TextView",
    "android.widget.CompoundButton": "android.widget.Button", "android.widget.CheckBox": "android.widget.CompoundButton",
    "android.widget.RadioButton": "android.widget.CompoundButton", "android.widget.Switch": "android.widget.CompoundButton",
    "android.widget.CheckedTextView": "android.widget.TextView", "android.widget.TextView": "android.view.View",
    "android.widget.ImageView": "android.view.View", "android.widget.ImageButton": "android.widget.ImageView",
    "android.widget.LinearLayout": "android.view.ViewGroup", "android.widget.RelativeLayout": "android.view.ViewGroup",
    "android.widget.FrameLayout": "android.view.ViewGroup", "android.view.ViewGroup": "android.view.View",
    "android.widget.RadioGroup": "android.widget.LinearLayout",
    "androidx.appcompat.widget.LinearLayoutCompat": "android.view.ViewGroup",
    "androidx.constraintlayout.widget.ConstraintLayout": "android.view.ViewGroup",
    "androidx.recyclerview.widget.RecyclerView": "android.view.ViewGroup",
    "android.widget.ProgressBar": "android.view.View", "android.widget.SeekBar": "android.widget.ProgressBar",
    "android.widget.RatingBar": "android.widget.ProgressBar",
    "androidx.cardview.widget.CardView": "android.widget.FrameLayout",
    "android.widget.ScrollView": "android.widget.FrameLayout", "androidx.core.widget.NestedScrollView": "android.widget.FrameLayout",
    "de.hdodenhof.circleimageview.CircleImageView": "android.widget.ImageView",
    "org.sufficientlysecure.htmltextview.HtmlTextView": "android.widget.TextView",
    "com.selrario.classroom.widget.ClearEditText": "android.widget.EditText",
    "com.selrario.classroom.widget.RadiusImageView": "android.widget.ImageView",
    "com.selrario.classroom.widget.RoundImageView": "android.widget.ImageView",
    "com.selrario.classroom.widget.CustomImageView": "android.widget.ImageView",
    "androidx.appcompat.widget.AppCompatTextView": "android.widget.TextView",
    "androidx.appcompat.widget.AppCompatImageView": "android.widget.ImageView",
    "androidx.appcompat.widget.SwitchCompat": "android.widget.CompoundButton",
    # not a subclass: lets a ViewPager2-only call outrank the calls both pagers have when merging usages
    "androidx.viewpager2.widget.ViewPager2": "androidx.viewpager.widget.ViewPager",
}


def ancestors(c):
    out = [c]
    while c in HIER:
        c = HIER[c]
        out.append(c)
    return out


def merge_type(a, b):
    """the more specific of two view classes (b wins an unrelated tie: the later source)"""
    if a is None:
        return b
    if b is None or a == b:
        return a
    if a in ancestors(b):
        return b
    if b in ancestors(a):
        return a
    ga, gb = a in ("android.view.View", "android.view.ViewGroup"), b in ("android.view.View", "android.view.ViewGroup")
    if ga != gb:
        return b if ga else a
    conflicts.append((a, b))
    return a


conflicts = []
def strip_comments(t):
    return re.sub(r"//[^\n]*|/\*.*?\*/", " ", t, flags=re.S)


def supertypes(t):
    """(class name, first supertype) for every class declared in a Kotlin or Java source"""
    t = strip_comments(t)
    for m in re.finditer(r"\b(?:class|object)\s+(\w+)", t):
        i, depth, par = m.end(), 0, None
        while i < len(t):
            ch = t[i]
            if ch in "(<":
                depth += 1
            elif ch in ")>":
                depth -= 1
            elif depth == 0 and ch in "{;=" or (depth == 0 and t.startswith("\n\n", i)):
                break
            elif depth == 0 and ch == ":":
                mm = re.match(r":\s*([\w.]+)", t[i:])
                par = mm.group(1) if mm else None
                break
            elif depth == 0 and t.startswith("extends", i) and not t[i - 1].isalnum():
                mm = re.match(r"extends\s+([\w.]+)", t[i:])
                par = mm.group(1) if mm else None
                break
            i += 1
        yield m.group(1), par


for rel, t in sources.items():
    pkg = re.search(r"^package ([\w.]+)", t, re.M)
    pkg = pkg.group(1) if pkg else ""
    imports = {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);?\s*$", t, re.M)}
    for name, par in supertypes(t):
        me = pkg + "." + name
        if me not in HIER and par:
            HIER[me] = resolve_type(par, imports, pkg)


ROOT_TYPE = {}  # id -> the class of the bound layout root that carries it (a screen's frame, looked up again)


def guess_type(name):
    if name in ROOT_TYPE:
        return ROOT_TYPE[name]
    n = name.lower()
    for pre, c in (("tv", "android.widget.TextView"), ("text", "android.widget.TextView"),
                   ("iv", "android.widget.ImageView"), ("img", "android.widget.ImageView"), ("image", "android.widget.ImageView"),
                   ("et", "android.widget.EditText"), ("edit", "android.widget.EditText"),
                   ("rv", "androidx.recyclerview.widget.RecyclerView"), ("recycle", "androidx.recyclerview.widget.RecyclerView"),
                   ("ll", "android.widget.LinearLayout"), ("rl", "android.widget.RelativeLayout"),
                   ("cl", "androidx.constraintlayout.widget.ConstraintLayout"), ("fl", "android.widget.FrameLayout"),
                   ("btn", "android.widget.Button"), ("cb", "android.widget.CheckBox"), ("rb", "android.widget.RadioButton"),
                   ("sv", "androidx.core.widget.NestedScrollView"), ("pb", "android.widget.ProgressBar"),
                   ("vp", "androidx.viewpager.widget.ViewPager"), ("web", "android.webkit.WebView")):
        if re.match(pre + r"(_|[A-Z0-9]|$)", name) or (len(pre) > 3 and n.startswith(pre)):
            return c
    if "pager" in n:
        return "androidx.viewpager.widget.ViewPager"
    if "refresh" in n:
        return "com.scwang.smart.refresh.layout.SmartRefreshLayout"
    if "recycle" in n or n.endswith("_rv") or n.endswith("list"):
        return "androidx.recyclerview.widget.RecyclerView"
    if n.startswith("tv") or n.endswith("_tv") or "title" in n or "name" in n or "text" in n:
        return "android.widget.TextView"
    return "android.widget.TextView"


def camel(n):
    return re.sub(r"_(\w)", lambda m: m.group(1).upper(), n)


code_ids = set(rnames["id"])
# The code looks some views up by the numeric id the original build gave them (bindings and a few screens).
# res/values/public.xml gives those names the same numbers. Names for the literals outside the bindings,
# from the views the code registers or handles there (see each file):
NUMERIC_IDS = {
    "#2131297062": "iv_head",  # TeamMemberAdapter: the member's avatar in item_team_member
    "#2131297180": "iv_check",  # DownloadEditActivity: the chapter check BatchDownloadAdapter registers
    "#2131297835": "tag",  # MainSearchActivity closures: the text of item_flowlayout_e0e0e0_bg
    "#2131296959": "iv_back",  # OrderBuyActivity: the back button (finish)
    # RecordVideoActivity: the views it gives setOnClickListener(this), and its evaluate pop (pop_pinjia_course)
    "#2131297305": "ll_danmaku_open", "#2131297014": "iv_danmaku_close", "#2131297015": "iv_danmaku_open",
    "#2131298597": "tv_official_account", "#2131296630": "cl_recommend_course", "#2131298261": "tv_close_course",
    "#2131298263": "tv_close_official_account", "#2131298259": "tv_close_bind_product",
    "#2131296503": "cl_bind_product", "#2131298386": "tv_expand", "#2131297049": "iv_guide_know",
    "#2131298289": "tv_count", "#2131296768": "et_content", "#2131296825": "flowlayout",
}
NUMERIC_VIEWS = {"item_team_member": {"iv_head": "android.widget.ImageView"}}
# layouts: name -> dict(root=cls, root_id=None|name, merge=bool, views=OrderedDict(id -> [cls, include]), bound=bool)
layouts = OrderedDict()
numeric = dict(NUMERIC_IDS)  # "#123" -> id name
for cls, b in sorted(bindings.items()):
    L = layouts.setdefault(b["layout"], dict(root=b["root"], root_id=None, merge=b["merge"], views=OrderedDict(), bound=True))
    for field, kind, idn, vcls in b["views"]:
        if kind == "root":
            cands = [n for n in (field, re.sub(r"([A-Z])", lambda m: "_" + m.group(1).lower(), field)) if n in code_ids]
            L["root_id"] = cands[0] if cands else field
            continue
        if idn and idn.startswith("#"):
            if idn not in numeric:
                cands = [n for n in code_ids if camel(n) == field]
                name = field if field in code_ids or not cands else sorted(cands)[0]
                if name in numeric.values():  # the same field name under another number elsewhere
                    name = "%s_%s" % (name, idn[1:])
                numeric[idn] = name
            idn = numeric[idn]
        if kind == "inc":
            L["views"][idn] = [None, bindings[vcls]["layout"]]
        else:
            L["views"][idn] = [vcls, None]

ROOT_TYPE.update({L["root_id"]: L["root"] for L in layouts.values() if L["root_id"] and L["root"]})
all_layouts = set(rnames["layout"])
for name in sorted(all_layouts):
    layouts.setdefault(name, dict(root=None, root_id=None, merge=False, views=OrderedDict(), bound=False))
# a layout inflated and cast to a view (`inflate(R.layout.x, parent, false) as TextView`) has that view as its root
for rel, t in sources.items():
    for m in re.finditer(r"inflate\(\s*R\.layout\.(\w+)[^()]*\)\s*as\??\s*(\w+)", t):
        if not layouts[m.group(1)]["bound"] and m.group(2) not in ("View", "ViewGroup"):
            layouts[m.group(1)].update(root=resolve_type(m.group(2), {}, ""), cast=True)  # a tag: as wide as its word

bound_ids = defaultdict(set)
for n, L in layouts.items():
    for i in L["views"]:
        bound_ids[i].add(n)
    if L["root_id"]:
        bound_ids[L["root_id"]].add(n)

main_layout, own_lookups = {}, defaultdict(set)  # file -> the layout it shows; the ids it looks up on itself
for rel, t in sources.items():
    m = re.search(r"setContentView\(\s*R\.layout\.(\w+)|get\w*Layout\w*\s*\(\)[^{=;]*[{=]\s*(?:return\s+)?R\.layout\.(\w+)", t)
    if m:
        main_layout[rel] = m.group(1) or m.group(2)
        own_lookups[rel] = set(re.findall(r"(?:^|[\s(=,!])(?:(?:requireView\(\)|rootView|getView\(\)|mRootView)\s*(?:\?|!!)?\.)?"
                                          r"findViewById\s*(?:<[^>]*>)?\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)", t, re.M)) | \
            set(re.findall(r"get(?:RecyclerView|RefreshLayout)ID\s*\(\)[^{=]*[{=]\s*(?:return\s+)?R\.id\.(\w+)", t))
# a view inflated from a layout into a variable (`val v = …inflate(R.layout.other…)`, `View v = …`, the call may go on
# to the next line), and the other ways a name gets a value (val/var, an assignment, a lambda's or a function's
# parameter, a Java declaration): a look-up on a name reads the last of these before it
INFLATED = re.compile(r"(\w+)\s*(?::\s*View\??)?\s*=\s*(?:[^\n;]|\n\s*(?=\.))*?\binflate\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)")
DEFINED = re.compile(r"\b(?:val|var)\s+(\w+)|\b(\w+)\s*=(?!=)|[{,]\s*(\w+)\s*(?:,\s*\w+\s*)*->"
                     r"|\b[A-Z]\w*(?:<[^<>]*>)?\s+(\w+)\s*[=;,)]|\b(\w+)\s*:\s*[A-Z]\w*\??\s*[,)]")


def inflated_lookups(t):
    """id -> the layouts it is looked up on, for the ids that a source looks up only on views it inflated from a
    layout (`val v = …inflate(R.layout.other…)`, then `v.findViewById(R.id.x)`): the view is in that layout, not in
    the source's other layouts"""
    defs = {m.start(1): (m.group(1), m.group(2)) for m in INFLATED.finditer(t)}
    for m in DEFINED.finditer(t):
        k = next(g for g in range(1, 6) if m.group(g))
        defs.setdefault(m.start(k), (m.group(k), None))
    defs = sorted((p, n, l) for p, (n, l) in defs.items())
    on = defaultdict(set)
    for m in re.finditer(r"R\.id\.(\w+)", t):
        r = re.search(r"(\w+)\s*(?:\?|!!)?\.findViewById\s*(?:<[^>]*>)?\s*\(\s*$", t[max(0, m.start() - 80):m.start()])
        ls = [l for p, n, l in defs if r and n == r.group(1) and p < m.start()]
        on[m.group(1)].add(ls[-1] if ls else None)  # None: any other use
    return {i: ls for i, ls in on.items() if None not in ls}


unplaced = defaultdict(list)
bound_by_binding = {k: set(v) for k, v in bound_ids.items()}
for rel in sorted(file_ids):
    lays = [l for l in sorted(file_layouts[rel]) if l in layouts]
    inflated = inflated_lookups(sources[rel])
    item_click = re.search(r"OnItemChildClickListener|setOnItemChildClickListener", sources[rel]) is not None
    for i, types in file_ids[rel].items():
        if item_click and not types and bound_by_binding.get(i) and not any(i in layouts[l]["views"] for l in lays) and \
                not re.search(r"findViewById[^;\n]*R\.id\.%s\b|R\.id\.%s\s*\)\s*(?:\?|!!)?\.set" % (i, i), sources[rel]) and \
                not re.search(r"(?<![\w.])%s\b" % i, sources[rel].replace("R.id." + i, "")):
            continue
        ty = None
        for c in types:
            ty = merge_type(ty, c)
        here = [l for l in lays if i in layouts[l]["views"] or layouts[l]["root_id"] == i]
        targets = here or lays
        # looked up on the screen itself: it is in the screen's own layout, whatever other layouts hold it
        if i in own_lookups[rel] and main_layout.get(rel) in layouts and layouts[main_layout[rel]]["root_id"] != i:
            targets = [main_layout[rel]]
        # looked up only on a view inflated from a layout: it is in that layout
        if i in inflated:
            targets = [l for l in sorted(inflated[i]) if l in layouts]
        if not targets:
            unplaced[i].append(ty)
            continue
        for l in targets:
            L = layouts[l]
            if L["root_id"] == i:
                continue
            v = L["views"].setdefault(i, [None, None])
            if v[1] is None:
                v[0] = merge_type(v[0], ty) if L["bound"] and v[0] else (merge_type(v[0], ty) if v[0] else ty)
            bound_ids[i].add(l)

# ids that synthetic-importing files use but neither the binding nor an R.id reference gives
USAGE = [  # (member used on the view, its class)
    (r"\.(?:setOnTagClickListener|selectedList|setMaxSelectCount|setOnSelectListener)\b", "com.zhy.view.flowlayout.TagFlowLayout"),
    (r"\.(?:setTrackResource|setThumbResource|trackDrawable|thumbDrawable)\b", "android.widget.Switch"),
    (r"\.(?:setHtml)\b", "org.sufficientlysecure.htmltextview.HtmlTextView"),
    (r"\.(?:setOnCountdownEndListener|updateShow|setOnCountdownIntervalListener)\b", "cn.iwgang.countdownview.CountdownView"),
    (r"\.(?:addBannerLifecycleObserver|setIndicator|setBannerRound|setLoopTime|setOnBannerListener|setDatas|isAutoLoop|setBannerGalleryEffect)\b", "com.youth.banner.Banner"),
    (r"\.(?:layoutManager|addItemDecoration|smoothScrollToPosition|addOnScrollListener|scrollToPosition|itemAnimator|isNestedScrollingEnabled)\b", "androidx.recyclerview.widget.RecyclerView"),
    (r"\.(?:setOnRefreshListener|finishRefresh|finishLoadMore|setEnableLoadMore|setEnableRefresh|setRefreshHeader|setRefreshFooter|autoRefresh|setOnLoadMoreListener|setOnRefreshLoadMoreListener|setEnableOverScrollDrag|finishLoadMoreWithNoMoreData|setNoMoreData|resetNoMoreData)\b", "com.scwang.smart.refresh.layout.SmartRefreshLayout"),
    (r"\.(?:registerOnPageChangeCallback|unregisterOnPageChangeCallback)\b", "androidx.viewpager2.widget.ViewPager2"),
    (r"\.(?:offscreenPageLimit|addOnPageChangeListener|currentItem|setCurrentItem)\b", "androidx.viewpager.widget.ViewPager"),
    (r"\.(?:setViewPager|currentTab|setCurrentTab|setTabData|getTitleView|setOnTabSelectListener|showMsg|hideMsg)\b", "com.flyco.tablayout.SlidingTabLayout"),
    (r"\.(?:setupWithViewPager|addTab|newTab|getTabAt|tabCount|addOnTabSelectedListener|selectedTabPosition|removeAllTabs)\b", "com.google.android.material.tabs.TabLayout"),
    (r"\.(?:loadUrl|loadDataWithBaseURL|settings|webViewClient|webChromeClient|evaluateJavascript|addJavascriptInterface|canGoBack|goBack)\b", "android.webkit.WebView"),
    (r"\.(?:smoothScrollTo|fullScroll|setOnScrollChangeListener)\b", "androidx.core.widget.NestedScrollView"),
    (r"\.(?:isChecked|setChecked|setOnCheckedChangeListener)\b", "android.widget.CheckBox"),
    (r"\.(?:addTextChangedListener|setSelection|hint|setHint|imeOptions|inputType|isCursorVisible)\b", "android.widget.EditText"),
    (r"\.(?:setImageResource|setImageBitmap|setImageDrawable|scaleType|setImageURI|imageTintList)\b", "android.widget.ImageView"),
    (r"\.(?:text\b|setText\b|setTextColor\b|textSize\b|setTextSize\b|paint\b|typeface\b|movementMethod\b|maxLines\b|setCompoundDrawables|setTypeface\b|gravity\b|setLineSpacing|lineCount\b|ellipsize\b|highlightColor\b|textColors\b|setTextIsSelectable)", "android.widget.TextView"),
    (r"\.(?:setOnSeekBarChangeListener|thumb)\b", "android.widget.SeekBar"),
    (r"\.(?:progress|max|setProgress|progressDrawable|setMax)\b", "android.widget.ProgressBar"),
    (r"\.(?:addView|removeAllViews|childCount|getChildAt|removeView)\b", "android.widget.LinearLayout"),
]
NOT_IDS = set("""it this super context activity view window intent resources arguments application applicationContext
    supportFragmentManager childFragmentManager fragmentManager parentFragmentManager lifecycle lifecycleScope viewLifecycleOwner
    layoutInflater packageManager contentResolver theme assets binding adapter mContext mActivity requireActivity requireContext
    savedInstanceState parentFragment rootView handler mHandler com android java javax kotlin org cn de io okhttp3 retrofit2
    field value result data bean item list position index holder helper v p0 p1 e t s str""".split())
VIEWISH = re.compile(r"(?:^(?:tv|iv|ll|cl|rl|fl|et|rv|sv|vp|btn|cb|rb|img|view|layout|recycler|refresh|scroll|web|tab|up_tab|v_pager|id_|pb|sb|line|bg|sw|rg|ns|cv|sl|mFlow)(?:_|[A-Z0-9]|$))|_|(?:View|Layout|Bar|Pager|Text|Flow|Image|Button)\d*$")


STRICT_VIEW = re.compile(r"(?:tv|iv|ll|cl|rl|fl|et|rv|sv|vp|btn|cb|rb)(?:_|[A-Z])|(?:view|layout|recycler|refresh|scroll|web|up_tab|v_pager)_|up_tabLayout")


def declared_names(t):
    return set(re.findall(r"\b(?:val|var|fun|class|object)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)", t)) | \
        set(re.findall(r"[(,]\s*(?:private\s+|protected\s+)?(?:val\s+|var\s+)?(\w+)\s*:", t))


def chain_declared(rel):
    """names declared in a source and in the own sources of its superclasses"""
    t = sources[rel]
    out = declared_names(t)
    pkg = re.search(r"^package ([\w.]+)", t, re.M)
    pkg = pkg.group(1) if pkg else ""
    for name, _ in supertypes(t):
        c = HIER.get(pkg + "." + name)
        while c:
            f = c.replace(".", "/")
            for ext in (".kt", ".java"):
                if f + ext in sources:
                    out |= declared_names(sources[f + ext])
                    out |= set(re.findall(r"\b(?:public|protected)\s+[\w<>\[\], ]+\s+(\w+)\s*[;=(]", sources[f + ext]))
            c = HIER.get(c)
    return out


SYN_EXTRA = {  # layout -> {id: class}: synthetic ids the scan misses
    "fragment_other_record": {"ll_type2": "android.widget.LinearLayout",
                              "recyclerView": "androidx.recyclerview.widget.RecyclerView"},
    "activity_setting_word_plan": {"loopView": "com.weigan.loopview.LoopView"},
    "fragment_word_poster": {"bannerLayout1": "com.youth.banner.Banner"},
    "activity_order_detail": {"View9": "android.view.View", "View10": "android.view.View",
                              "count3": "android.widget.TextView", "count10": "android.widget.TextView"},
    "pop_share_question_main": {"iv_cancel": "android.widget.ImageView"},
    "activity_live_play_back_video": {"tv_flowlayout": "android.widget.TextView"},
    # passed where an HtmlTextView is expected
    "activity_write_tran_step2": {"tv_explain": "org.sufficientlysecure.htmltextview.HtmlTextView",
                                  "tv_import_word": "org.sufficientlysecure.htmltextview.HtmlTextView",
                                  "tv_objective_answer": "org.sufficientlysecure.htmltextview.HtmlTextView"},
    "fragment_write_trans_child": {"tv_explain": "org.sufficientlysecure.htmltextview.HtmlTextView",
                                   "tv_objective_answer": "org.sufficientlysecure.htmltextview.HtmlTextView"},
}
TYPE_FORCE = {  # layout -> {id: class} where the code's uses disagree and these win (set by the compile fixers)
    "superplayer_note_popup_view": {"cl_like": "android.widget.RelativeLayout",
                                    "tv_note": "org.sufficientlysecure.htmltextview.HtmlTextView"},
}
for _l, _vs in list(SYN_EXTRA.items()) + list(NUMERIC_VIEWS.items()):
    for _i, _c in _vs.items():
        _v = layouts[_l]["views"].setdefault(_i, [_c, None])
        _v[0] = merge_type(_v[0], _c) if _v[0] else _c
code_type = {}  # id -> the type the code gives it most often anywhere
_votes = defaultdict(lambda: defaultdict(int))
for _rel, _ids in file_ids.items():
    for _i, _tys in _ids.items():
        for _c in _tys:
            _votes[_i][_c] += 1
for _i, _v in _votes.items():
    code_type[_i] = max(_v, key=_v.get)
def usage_type(n, t):
    """the view class that the calls the code makes on n need (None: nothing telling)"""
    ty = None
    for um in re.finditer(r"(?<![\w])%s\s*(?:\?|!!)?(\.\w+)" % re.escape(n), t):
        for rx, c in USAGE:
            if re.match(rx, um.group(1)):
                ty = merge_type(ty, c)
                break
    if ty is None and re.search(r"(?<![\w])%s\s*(?:\?|!!)?\.adapter\b" % re.escape(n), t):
        ty = "androidx.viewpager.widget.ViewPager" if "pager" in n.lower() else \
            "com.zhy.view.flowlayout.TagFlowLayout" if "flow" in n.lower() else "androidx.recyclerview.widget.RecyclerView"
    return ty


syn_added = defaultdict(set)
for rel, syn in synthetic.items():
    if not syn:
        continue
    t = strip_comments(sources[rel])
    t = re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', t)
    lays = [l for l in syn if l in layouts]
    have = set()
    for l in lays:
        have |= set(layouts[l]["views"]) | {layouts[l]["root_id"]}
    decl = chain_declared(rel) | set(m.split(".")[-1] for m in re.findall(r"^import ([\w.]+)", sources[rel], re.M))
    found = [(m.group(1), False) for m in re.finditer(r"(?<![\w.$@:])([a-z][A-Za-z0-9_]*)(?=\s*(?:\?\.|!!\.|\.(?!\.)))", t)]
    # passed as an argument, or read off another receiver (owner.iv_x, view?.tv_x): only clear view names
    found += [(m.group(1), True) for m in re.finditer(r"(?<=[(,])\s*([a-z][A-Za-z0-9_]*)\s*(?=[,)])", t)]
    found += [(m.group(1), True) for m in re.finditer(r"[\w)]\s*(?:!!)?\??\.([a-z][A-Za-z0-9_]*)\b(?!\s*[({])", t)]
    refined = set()
    for n, strict in found:
        if n in have:
            # already in the layout: let the calls made on it refine a type the code did not give
            if n not in refined:
                refined.add(n)
                ut = usage_type(n, t)
                for l in lays:
                    v = layouts[l]["views"].get(n)
                    if ut and v and v[1] is None:
                        v[0] = ut if v[0] is None else merge_type(v[0], ut)
            continue
        if n in decl or n in NOT_IDS or not VIEWISH.search(n):
            continue
        if strict and not STRICT_VIEW.match(n):
            continue
        ty = usage_type(n, t) or code_type.get(n) or guess_type(n)
        if re.search(r"flow", n, re.I) and ty in ("android.widget.TextView", "android.widget.LinearLayout"):
            ty = "com.zhy.view.flowlayout.TagFlowLayout"
        target = lays[0]
        v = layouts[target]["views"].setdefault(n, [None, None])
        v[0] = merge_type(v[0], ty) if v[0] else ty
        have.add(n)
        syn_added[rel].add(n)

extra_ids = set()
for i, tys in unplaced.items():
    if i not in bound_ids and i not in lib_res["id"]:
        extra_ids.add(i)
for n, L in layouts.items():
    for i, v in L["views"].items():
        if v[1] is None and v[0] is None:
            v[0] = guess_type(i)
for _l, _vs in TYPE_FORCE.items():
    for _i, _c in _vs.items():
        layouts[_l]["views"].setdefault(_i, [None, None])[0] = _c

# views that take a tap (they get a word, a size, a colour) and views whose layoutParams the code casts to its
# parent's type (they go into a parent of that type)
all_ids = set(code_ids) | {i for L in layouts.values() for i in L["views"]}
by_camel = {camel(i): i for i in sorted(all_ids, key=lambda i: ("_" in i, i))}  # a snake_case id wins its camelCase twin
CLICKED = set()
PARENT_OF = {}  # id -> the parent class its layoutParams are cast to
for _rel, _t in sources.items():
    if _rel.startswith(BIND + "/"):
        continue
    _t = strip_comments(_t)
    CLICKED.update(re.findall(r"R\.id\.(\w+)\s*(?=->|,\s*(?:R\.id|\n)|:)", _t))
    CLICKED.update(re.findall(r"R\.id\.(\w+)\s*\)\s*(?:\?|!!)?\.setOnClickListener", _t))
    CLICKED.update(re.findall(r"(?:==|equals\()\s*R\.id\.(\w+)", _t))
    for _m in re.finditer(r"\.(?:addOnClickListener|setOnClickListener|addOnLongClickListener)\(([^;{]*?)\)", _t):
        CLICKED.update(re.findall(r"R\.id\.(\w+)", _m.group(1)))
    for _n in re.findall(r"(\w+)\s*(?:\?|!!)?\.(?:setOnClickListener|setOnCheckedChangeListener)\b", _t):
        CLICKED.add(by_camel.get(_n, _n))
    _pkg = re.search(r"^package ([\w.]+)", sources[_rel], re.M)
    _imports = {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);?\s*$", sources[_rel], re.M)}
    _casts = re.findall(r"(\w+)\s*(?:\?|!!)?\.layoutParams\s+as\??\s+([\w.]+?)\.LayoutParams", _t) + \
        re.findall(r"(\w+)\s*(?:\?|!!)?\.layoutParams\s*=\s*([\w.]+?)\.LayoutParams\(", _t) + \
        [(b, a) for a, b in re.findall(r"\(\s*([\w.]+?)\.LayoutParams\s*\)\s*(?:[\w.]*\.)?(\w+)\.getLayoutParams\(\)", _t)]
    _lpvars = dict(re.findall(r"(?:val|var)\s+(\w+)\s*=\s*([\w.]+?)\.LayoutParams\(", _t))
    for _a, _b, _v in re.findall(r"(?:R\.id\.(\w+)\s*\)|\b(\w+))\s*(?:\?|!!)?\.layoutParams\s*=\s*(\w+)\s*$", _t, re.M):
        if _v in _lpvars:
            _casts.append((_a or _b, _lpvars[_v]))
    _found = dict(re.findall(r"\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:[\w.]*\.)?findViewById\s*(?:<[^>]*>)?\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)", _t))
    for _n, _p in _casts:
        _n = _found.get(_n, _n)
        if _p.split(".")[-1] in ("ViewGroup", "MarginLayoutParams", "RecyclerView", "AbsListView", "WindowManager", "Window"):
            continue
        PARENT_OF[by_camel.get(_n, _n)] = resolve_type(_p, _imports, _pkg.group(1) if _pkg else "")

if __name__ == "__main__" and sys.argv[1:2] == ["dump-syn"]:
    for r in sorted(syn_added):
        print(r, " ".join(sorted(syn_added[r])))
    sys.exit(0)
if __name__ == "__main__" and sys.argv[1:2] == ["dump-layouts"]:
    json.dump(dict(layouts=layouts, numeric=numeric, extra_ids=sorted(extra_ids), conflicts=conflicts), sys.stdout, indent=1)
    sys.exit(0)

# ---------------------------------------------------------------- write
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
SINGLE_CHILD = ("android.widget.ScrollView", "androidx.core.widget.NestedScrollView", "android.widget.HorizontalScrollView",
                "com.scwang.smart.refresh.layout.SmartRefreshLayout")
NO_CHILD = ("androidx.recyclerview.widget.RecyclerView", "androidx.viewpager.widget.ViewPager", "android.widget.ListView",
            "android.widget.GridView", "androidx.viewpager2.widget.ViewPager2")


def is_group(c):
    a = ancestors(c)
    return "android.view.ViewGroup" in a or c.endswith(("Layout", "LayoutCompat", "ScrollView", "Group", "Bar2", "CardView")) \
        and c not in NO_CHILD and not c.endswith(("TabLayout",))


BIG = ("androidx.recyclerview.widget.RecyclerView", "androidx.viewpager.widget.ViewPager", "android.widget.ListView",
       "androidx.core.widget.NestedScrollView", "android.widget.ScrollView", "android.webkit.WebView",
       "com.scwang.smart.refresh.layout.SmartRefreshLayout", "com.tencent.smtt.sdk.WebView")


# containers that screens put their content or fragments into: they take the room left, like a list
CONTAINERS = {"fl_container"} | {m.group(1) for t in sources.values() for m in re.finditer(
    r"\.(?:add|replace)\(\s*R\.id\.(\w+)\s*,", t)}


def is_big(v, i=None):
    return v[0] is not None and (any(a in BIG for a in ancestors(v[0])) or i in CONTAINERS and is_group(v[0]))


WORDS = {  # id words -> the word a control shows where the layout gives it none
    "login": "登录", "register": "注册", "regist": "注册", "confirm": "确定", "sure": "确定", "ok": "确定",
    "queren": "确认", "cancel": "取消", "quxiao": "取消", "submit": "提交", "commit": "提交", "tijiao": "提交",
    "send": "发送", "code": "验证码", "agree": "同意", "tongyi": "同意", "disagree": "不同意", "back": "返回",
    "left": "返回", "close": "关闭", "search": "搜索", "share": "分享", "fenxiang": "分享", "buy": "购买",
    "pay": "支付", "delete": "删除", "del": "删除", "edit": "编辑", "save": "保存", "next": "下一步", "pre": "上一题",
    "previous": "上一题", "more": "更多", "all": "全部", "clear": "清空", "forget": "忘记密码", "psd": "密码",
    "password": "密码", "pwd": "密码", "phone": "手机号", "wechat": "微信", "wx": "微信", "qq": "QQ",
    "agreement": "用户协议", "privacy": "隐私政策", "logout": "退出登录", "exit": "退出", "setting": "设置",
    "settings": "设置", "feedback": "意见反馈", "address": "地址", "add": "添加", "modify": "修改", "change": "更换",
    "download": "下载", "collect": "收藏", "collection": "收藏", "shoucang": "收藏", "note": "笔记", "play": "播放",
    "pause": "暂停", "start": "开始", "begin": "开始", "kaishi": "开始", "retry": "重试", "sign": "签到",
    "invite": "邀请", "coupon": "优惠券", "order": "订单", "refresh": "刷新", "help": "帮助", "kefu": "客服",
    "service": "客服", "copy": "复制", "select": "选择", "choose": "选择", "report": "报告", "rank": "排行",
    "record": "记录", "history": "历史", "answer": "答案", "analysis": "解析", "jiexi": "解析", "card": "答题卡",
    "exchange": "兑换", "apply": "申请", "refund": "退款", "comment": "评论", "pinjia": "评价", "evaluate": "评价",
    "like": "点赞", "zan": "点赞", "follow": "关注", "reserve": "预约", "subscribe": "预约", "live": "直播",
    "zhibo": "直播", "course": "课程", "detail": "详情", "study": "学习", "learn": "学习", "enter": "进入",
    "join": "加入", "upload": "上传", "photo": "照片", "camera": "拍照", "album": "相册", "open": "打开",
    "expand": "展开", "continue": "继续", "again": "再来", "get": "领取", "receive": "领取", "use": "使用",
    "vip": "会员", "error": "错题", "wrong": "错题", "word": "单词", "plan": "计划", "switch": "切换",
    "mine": "我的", "home": "首页", "calendar": "日历", "topping": "置顶", "top": "置顶", "hide": "隐藏",
    "show": "显示", "speed": "倍速", "full": "全屏", "fullscreen": "全屏", "danmaku": "弹幕", "catalog": "目录",
    "catalogue": "目录", "data": "资料", "material": "资料", "test": "测试", "exam": "考试", "practice": "练习",
    "lianxi": "练习", "question": "题目", "skip": "跳过", "guide": "知道了", "know": "知道了", "official": "公众号",
    "account": "账号", "assistant": "助教", "teacher": "老师", "class": "班级", "free": "免费", "list": "列表",
    "mode": "模式", "type": "类型", "level": "等级", "year": "年份", "school": "学校", "major": "专业",
    "city": "城市", "area": "地区", "birthday": "生日", "sex": "性别", "nickname": "昵称", "name": "名称",
    "head": "头像", "avatar": "头像", "cache": "缓存", "about": "关于", "version": "版本", "update": "更新",
    "message": "消息", "notice": "通知", "msg": "消息", "chat": "聊天", "member": "成员", "gift": "礼物",
    "award": "奖品", "prize": "奖品", "luckbag": "福袋", "bean": "黑豆", "shop": "商城", "task": "任务",
    "poster": "海报", "scan": "扫一扫", "qr": "二维码", "id": "证件", "team": "团", "group": "小组",
    "minus": "减", "plus": "加", "up": "上", "down": "下", "sort": "排序", "filter": "筛选", "time": "时间",
    "date": "日期", "today": "今天", "week": "周", "month": "月", "go": "去", "now": "立即", "look": "查看",
    "check": "查看", "view": "查看", "write": "写", "listen": "听力", "read": "阅读", "translate": "翻译",
    "source": "原文", "audio": "音频", "video": "视频", "voice": "语音", "recommend": "推荐", "product": "商品",
    "combine": "组合", "bind": "绑定", "unbind": "解绑", "log": "注销", "off": "注销", "mobile": "手机号",
    "wait": "待", "finish": "完成", "done": "完成", "complete": "完成", "result": "结果", "score": "成绩",
    "step": "步骤", "one": "一", "two": "二", "three": "三", "weixin": "微信", "alipay": "支付宝",
    "my": "我的", "location": "地址", "center": "中心", "info": "信息", "friend": "好友", "content": "内容",
    "security": "安全", "psw": "密码", "verify": "验证", "retrieve": "找回", "reset": "重置", "new": "新",
}
DROP = {"tv", "iv", "ll", "cl", "rl", "fl", "btn", "bt", "txt", "img", "layout", "lay", "cb", "rb", "et", "ic",
        "ib", "linear", "relative", "text", "image", "button", "m", "bg", "icon", "the", "to", "of", "item",
        "ly", "lin", "rel", "con", "tx", "te", "fr", "v", "i", "x"}


def word_of(i):
    toks = [t.lower() for t in re.findall(r"[A-Z]?[a-z]+|[A-Z]+(?![a-z])", re.sub(r"\d+", "_", i))]
    toks = [t for t in toks if t not in DROP]
    words = []
    for t in toks:
        w = WORDS.get(t)
        if w and w not in words:
            words.append(w)
    if words:
        if "立即" in words:
            words.insert(0, words.pop(words.index("立即")))
        return "".join(words[:3])
    return " ".join(toks[:2]) or i


def hint_of(i):
    n = i.lower()
    for k, h in (("phone", "请输入手机号"), ("mobile", "请输入手机号"), ("psd", "请输入密码"), ("pwd", "请输入密码"),
                 ("password", "请输入密码"), ("code", "请输入验证码"), ("search", "搜索课程、资料"), ("name", "请输入姓名"),
                 ("address", "请输入详细地址"), ("email", "请输入邮箱"), ("num", "请输入号码"), ("card", "请输入证件号"),
                 ("nick", "请输入昵称")):
        if k in n:
            return h
    w = word_of(i)
    return "请输入" + (w if re.search(r"[\u4e00-\u9fff]", w) else "内容")


def is_text(cls):
    return "android.widget.TextView" in ancestors(cls) or cls.endswith(("TextView", "Button", "EditText", "CheckBox", "RadioButton"))


def is_image(cls):
    return "android.widget.ImageView" in ancestors(cls) or cls.endswith(("ImageView", "ImageButton"))


ROW = ("com.flyco.tablayout.SlidingTabLayout", "com.flyco.tablayout.SegmentTabLayout", "com.flyco.tablayout.CommonTabLayout",
       "com.google.android.material.tabs.TabLayout", "com.youth.banner.Banner", "android.widget.SeekBar",
       "android.widget.ProgressBar", "com.zhy.view.flowlayout.TagFlowLayout")


def is_row(v):
    return v[1] is not None or any(a in ROW for a in ancestors(v[0] or "")) or (v[0] or "").endswith("TabLayout")


def view_xml(i, v, ind, pos="", inner=None, fill=False):
    """one view; pos: position attributes; inner: (id, view) nested inside; fill: a list or pager that takes the
    room left (height 0dp, weight 1 in its vertical LinearLayout)"""
    cls, inc = v
    height = "0dp" if fill is True else "match_parent" if fill == "match" else "wrap_content"
    wt = ' android:layout_weight="1"' if fill is True else ""
    if inc:
        return '%s<include layout="@layout/%s" android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s />' % (
            ind, inc, i, pos)
    extra, width, body = "", "match_parent" if is_big(v, i) or is_row(v) or fill else "wrap_content", None
    if "ViewPager" in cls and not fill:
        height = "300dp"
    if "Banner" in cls:
        height = "150dp"
    elif "TabLayout" in cls:
        height = "44dp"
    if cls == "com.flyco.tablayout.SlidingTabLayout":  # the library's defaults draw the titles white, on the white page
        extra = ' app:tl_textSelectColor="#0A8F66" app:tl_textUnselectColor="#666666" app:tl_indicator_color="#0A8F66"'
    if cls.endswith("EditText") or "android.widget.EditText" in ancestors(cls):
        extra = ' android:text="" android:hint="%s" android:minWidth="200dp"' % hint_of(i)
    elif is_text(cls):
        extra = ' android:text="%s" android:padding="6dp"' % (word_of(i) if i in CLICKED else "")
        if i in CLICKED:
            extra += ' android:textColor="#0A8F66"'
    elif is_image(cls):
        size = "32dp" if i in CLICKED else "48dp"
        width = height = size
        extra = ' android:background="%s"' % ("#FFB74D" if i in CLICKED else "#DDDDDD")
        if i in CLICKED:
            extra += ' android:layout_margin="4dp"'
    elif cls == "android.view.View":
        width = height = "1dp"  # a line or a spacer: with wrap_content a plain View takes all the room it is given
    elif cls.endswith(("SurfaceView", "TextureView")) and not fill:
        width, height = "160dp", "90dp"
    elif not fill and not is_group(cls) and not is_row(v) and not is_big(v, i) and ancestors(cls)[1:2] == ["android.view.View"]:
        width = height = "48dp"  # a view that draws itself may take all the room it is given
    elif is_group(cls) and i in CLICKED and not inner and cls not in NO_CHILD and not any(a in BIG for a in ancestors(cls)):
        body = '%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:padding="6dp" android:textColor="#0A8F66" android:text="%s" />' % (
            ind, word_of(i))
    head = '%s<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s%s%s' % (
        ind, tag_of(cls), i, width, height, wt, pos, extra)
    if inner:
        return head + ">\n" + view_xml(inner[0], inner[1], ind + "    ", fill="match") + "\n%s</%s>" % (ind, tag_of(cls))
    if body:
        return head + ">\n" + body + "\n%s</%s>" % (ind, tag_of(cls))
    return head + " />"


LINEAR = ("android.widget.LinearLayout", "androidx.appcompat.widget.LinearLayoutCompat", "android.widget.RadioGroup")
# player views that take the inflated root's children one by one (removeView): the children stay direct children
FLAT = {"superplayer_vod_view", "superplayer_live_view", "course_float_layout"}
PAGES = {"banner_pic_report", "banner_word_report"}  # layouts shown as ViewPager2 (banner) pages: they fill their pager


def write_layout(name, L):
    views = L["views"]
    root = L["root"] or ("android.widget.LinearLayout" if not L["merge"] else None)
    if root and not L["merge"] and views and not is_group(root):
        print("layout %s: root %s holds no children; ids %s go to ids.xml" % (name, root, list(views)), file=sys.stderr)
        extra_ids.update(views)
        views = {}
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    rid = ' android:id="@+id/%s"' % L["root_id"] if L["root_id"] else ""
    screen = re.match(r"(activity|fragment|ac|superplayer)_", name) is not None or name in PAGES
    if L["merge"]:
        lines.append("<merge %s %s>" % (NS, 'xmlns:app="http://schemas.android.com/apk/res-auto"'))
        close = "</merge>"
        parent = "android.widget.LinearLayout"
        screen = False
    else:
        orient = ' android:orientation="vertical"' if any(a in LINEAR for a in ancestors(root)) else ""
        lines.append('<%s %s xmlns:app="http://schemas.android.com/apk/res-auto"%s android:layout_width="%s" android:layout_height="%s"%s>' % (
            tag_of(root), NS, rid, "wrap_content" if L.get("cast") else "match_parent", "match_parent" if screen else "wrap_content",
            orient + (' android:padding="6dp"' if L.get("cast") else "")))
        close = "</%s>" % tag_of(root)
        parent = root
    ind = "    "
    if name in FLAT:
        for i, v in views.items():
            lines.append(view_xml(i, v, ind, fill="match" if v[0] and not is_image(v[0]) and not is_text(v[0]) else False))
        lines.append(close)
        put(os.path.join(RES, "layout", name + ".xml"), "\n".join(lines) + "\n")
        return
    # the views the code needs directly in the root (their layoutParams are cast to its type)
    direct = [i for i in views if PARENT_OF.get(i) and PARENT_OF[i] in ancestors(parent) and not L["merge"]]
    scroll = any(a in SINGLE_CHILD for a in ancestors(root or "")[:2]) if not L["merge"] else False
    written = set(direct)
    if views and not L["merge"] and not any(a in LINEAR for a in ancestors(parent)):
        # everything else goes into one vertical column that fills the root
        for i in direct:
            lines.append(view_xml(i, views[i], ind))
        lines.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">' % (
            ind, "match_parent" if screen or scroll else "wrap_content"))
        close = "%s</LinearLayout>\n%s" % (ind, close)
        ind += "    "
        parent = "android.widget.LinearLayout"
        direct = [i for i in direct if PARENT_OF[i] in ancestors(parent)]
    elif direct:
        direct = []
        written = set()
    fill = (screen or scroll and "SmartRefreshLayout" in (root or "")) and not L["merge"]
    # a refresh layout wraps a list or scroll view beside it, as such layouts usually do
    nested = {}
    free = [i for i, v in views.items() if v[0] and any(a in ("androidx.recyclerview.widget.RecyclerView",
            "androidx.core.widget.NestedScrollView", "android.widget.ScrollView", "android.widget.ListView") for a in ancestors(v[0]))]
    for i, v in views.items():
        if v[0] and "com.scwang.smart.refresh.layout.SmartRefreshLayout" in ancestors(v[0]) and free:
            nested[i] = free.pop(0)
    inner = set(nested.values())
    rest = [i for i in views if i not in inner and i not in written]
    small = [i for i in rest if not is_big(views[i], i) and not is_row(views[i]) and not PARENT_OF.get(i)]
    rows = [i for i in rest if not is_big(views[i], i) and (is_row(views[i]) or PARENT_OF.get(i)) and i not in small]
    big = [i for i in rest if is_big(views[i], i)]
    if small:
        # the controls wrap from line to line (the app's FlowLayout), so that a list below them keeps its room
        lines.append('%s<com.selrario.classroom.widget.answertextview.FlowLayout android:layout_width="match_parent" android:layout_height="wrap_content">' % ind)
        for i in small:
            lines.append(view_xml(i, views[i], ind + "    "))
        lines.append("%s</com.selrario.classroom.widget.answertextview.FlowLayout>" % ind)
    for i in rows:
        p = PARENT_OF.get(i)
        if p and p not in ancestors(parent):
            orient = ' android:orientation="vertical"' if p in LINEAR else ""
            lines.append('%s<%s android:layout_width="match_parent" android:layout_height="wrap_content"%s>' % (ind, tag_of(p), orient))
            lines.append(view_xml(i, views[i], ind + "    "))
            lines.append("%s</%s>" % (ind, tag_of(p)))
        else:
            lines.append(view_xml(i, views[i], ind))
    fill = fill and not scroll or (scroll and "SmartRefreshLayout" in (root or ""))
    if fill and len(big) > 1:
        # several lists or pagers, of which a screen shows one or some: they share the room left, one over another
        lines.append('%s<FrameLayout android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1">' % ind)
        for i in big:
            lines.append(view_xml(i, views[i], ind + "    ", inner=(nested[i], views[nested[i]]) if i in nested else None, fill="match"))
        lines.append("%s</FrameLayout>" % ind)
        big = []
    for i in big:
        lines.append(view_xml(i, views[i], ind, inner=(nested[i], views[nested[i]]) if i in nested else None, fill=fill))
    lines.append(close)
    put(os.path.join(RES, "layout", name + ".xml"), "\n".join(lines) + "\n")


def colour_of(name):
    """#AARRGGBB or #RRGGBB from a resource name"""
    n = name.lower()
    m = re.search(r"(?:^|_)([0-9a-f]{8}|[0-9a-f]{6})(?:_|$)", n)
    if m:
        return "#" + m.group(1)
    m = re.search(r"(?:^|_)([0-9a-f]{3})(?:_|$)", n)
    if m and re.search(r"\d", m.group(1)):
        return "#" + m.group(1)
    named = [("transparent", "#00000000"), ("trans", "#00000000"), ("tran", "#00000000"), ("white", "#FFFFFF"),
             ("black", "#000000"), ("dark_green", "#00805A"), ("green_dark", "#00805A"), ("green", "#0AD192"),
             ("dark_red", "#C62828"), ("red", "#FA5656"), ("orange", "#FF7620"), ("yellow", "#FFC750"),
             ("blue", "#0080FF"), ("gray", "#999999"), ("grey", "#999999"), ("night", "#292B37"), ("dark", "#292B37"),
             ("level1", "#333333"), ("level2", "#666666"), ("level3", "#999999"), ("line", "#EFEFEF"),
             ("bg", "#F6F6F6"), ("day", "#FFFFFF"), ("error", "#FA5656"), ("right", "#0AD192"), ("select", "#0AD192"),
             ("normal", "#F6F6F6"), ("text", "#333333")]
    for k, c in named:
        m = re.search(r"(^|_)" + k + r"(\d*)(_|$)", n)
        if m or (len(k) > 4 and k in n):
            k = int(m.group(2)) if m and m.group(2) else 0
            if k and len(c) == 7:  # numbered variants (base_red2, base_red3 ...) get a little darker each
                c = "#" + "".join("%02X" % max(0, int(c[j:j + 2], 16) - 18 * k) for j in (1, 3, 5))
            return c
    h = hashlib.md5(name.encode()).hexdigest()
    return "#" + h[:6]


def png(path, rgba, size=16):
    r, g, b, a = rgba
    raw = b"".join(b"\0" + bytes((r, g, b, a)) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    put(path, data)


def rgba(c):
    c = c.lstrip("#")
    if len(c) == 3:
        c = "".join(ch * 2 for ch in c)
    if len(c) == 6:
        c = "FF" + c
    return tuple(int(c[k:k + 2], 16) for k in (2, 4, 6, 0))


def drawable_xml(name):
    n = name.lower()
    col = colour_of(re.sub(r"^shape_|corner_\d+_?|stroke_?|_?gradient", "", name) or name)
    rad = re.search(r"corner_?(\d+)", n)
    rad = int(rad.group(1)) if rad else (0)
    if n.startswith("animation"):
        c2 = colour_of(name + "_2")
        return ('<animation-list %s android:oneshot="false">\n'
                '    <item android:duration="100"><shape><solid android:color="%s" /><size android:width="16dp" android:height="16dp" /></shape></item>\n'
                '    <item android:duration="100"><shape><solid android:color="%s" /><size android:width="16dp" android:height="16dp" /></shape></item>\n'
                '</animation-list>\n') % (NS, col, c2)
    if n.startswith("progress"):
        return ('<layer-list %s>\n'
                '    <item android:id="@android:id/background"><shape><corners android:radius="4dp" /><solid android:color="#EFEFEF" /></shape></item>\n'
                '    <item android:id="@android:id/progress"><clip><shape><corners android:radius="4dp" /><solid android:color="%s" /></shape></clip></item>\n'
                '</layer-list>\n') % (NS, col)
    if "selector" in n:
        return ('<selector %s>\n'
                '    <item android:state_checked="true"><shape><corners android:radius="25dp" /><solid android:color="#0AD192" /><size android:width="40dp" android:height="24dp" /></shape></item>\n'
                '    <item android:state_selected="true"><shape><corners android:radius="25dp" /><solid android:color="#0AD192" /><size android:width="40dp" android:height="24dp" /></shape></item>\n'
                '    <item><shape><corners android:radius="25dp" /><solid android:color="%s" /><size android:width="40dp" android:height="24dp" /></shape></item>\n'
                '</selector>\n') % (NS, "#292B37" if "night" in n else "#DDDDDD")
    if n.startswith("shape") or "corner" in n:
        shape = ' android:shape="oval"' if "circle" in n or "oval" in n else ""
        body = '    <corners android:radius="%ddp" />\n' % rad if rad else ""
        if "stroke" in n:
            body += '    <stroke android:width="1dp" android:color="%s" />\n' % col
            if "solid" not in n:
                col = "#00000000"
        if "gradient" in n:
            cs = re.findall(r"(?:^|_)([0-9a-f]{6})(?=_|$)", n)
            a, b = (("#" + cs[0], "#" + cs[1]) if len(cs) >= 2 else (col, colour_of(name + "_end")))
            body += '    <gradient android:startColor="%s" android:endColor="%s" />\n' % (a, b)
        elif "dotted" in n:
            body += '    <stroke android:width="1dp" android:color="%s" android:dashWidth="2dp" android:dashGap="2dp" />\n' % col
        else:
            body += '    <solid android:color="%s" />\n' % col
        return '<shape %s%s>\n%s</shape>\n' % (NS, shape, body)
    return None


REG = "/tmp/gen_res.hashes.json"  # what the last run wrote, to leave files edited by hand since then alone
reg_old = json.load(open(REG)) if os.path.exists(REG) else {}
reg_new, kept = {}, []


def put(path, data):
    b = data.encode("utf-8") if isinstance(data, str) else data
    rel = os.path.relpath(path, ROOT)
    if os.path.basename(path) in HAND_EDITED and os.path.exists(path):
        return
    h = hashlib.sha1(b).hexdigest()
    if os.path.exists(path) and rel in reg_old:
        cur = hashlib.sha1(open(path, "rb").read()).hexdigest()
        if cur != reg_old[rel] and cur != h:
            kept.append(rel)
            reg_new[rel] = reg_old[rel]
            return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(b)
    reg_new[rel] = h


def finish():
    for rel, h in reg_old.items():  # generated last time, not wanted now, untouched since: remove
        f = os.path.join(ROOT, rel)
        if rel not in reg_new and os.path.exists(f) and hashlib.sha1(open(f, "rb").read()).hexdigest() == h:
            os.remove(f)
    json.dump(reg_new, open(REG, "w"))
    if kept:
        print("left as edited by hand (delete to regenerate):", " ".join(kept), file=sys.stderr)


def main():
    for d in ("layout", "values", "drawable", "mipmap", "anim", "xml"):
        os.makedirs(os.path.join(RES, d), exist_ok=True)
    for name, L in layouts.items():
        if not L["bound"] and not L["views"] and name in lib_res["layout"]:
            continue
        write_layout(name, L)
    # drawables and mipmaps
    rnames["mipmap"].add("ic_launcher")
    for ty in ("drawable", "mipmap"):
        for name in sorted(rnames[ty]):
            if name in lib_res[ty]:
                continue
            x = drawable_xml(name) if ty == "drawable" else None
            if x:
                put(os.path.join(RES, ty, name + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n' + x)
            else:
                png(os.path.join(RES, ty, name + ".png"), rgba(colour_of(name)), 24 if ty == "mipmap" else 16)
    write_values()
    write_misc()


def write_values():
    V = os.path.join(RES, "values")
    out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for n in sorted(rnames["color"] - lib_res["color"]):
        out.append('    <color name="%s">%s</color>' % (n, colour_of(n)))
    out.append("</resources>")
    put(os.path.join(V, "colors.xml"), "\n".join(out) + "\n")
    strings = {"app_name": "Classroom"}
    out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for n in sorted((rnames["string"] | set(strings)) - (lib_res["string"] - set(strings))):
        out.append('    <string name="%s">%s</string>' % (n, strings.get(n, n.replace("_", " ").capitalize())))
    out.append("</resources>")
    put(os.path.join(V, "strings.xml"), "\n".join(out) + "\n")
    def held(name, L):  # the ids a layout holds: those of a file mended by hand, else those the generator writes
        p = os.path.join(RES, "layout", name + ".xml")
        if name + ".xml" in HAND_EDITED and os.path.exists(p):
            return set(re.findall(r'android:id="@\+id/(\w+)"', open(p, encoding="utf-8").read()))
        return set(L["views"]) | {L["root_id"]}
    ids = sorted((extra_ids | set(numeric.values()) | (rnames["id"] - set().union(*(held(n, L) for n, L in layouts.items()))))
                 - lib_res["id"])
    out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"] + ['    <item type="id" name="%s" />' % i for i in ids] + ["</resources>"]
    put(os.path.join(V, "ids.xml"), "\n".join(out) + "\n")
    out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for num, n in sorted(numeric.items(), key=lambda x: int(x[0][1:])):
        out.append('    <public type="id" name="%s" id="0x%08x" />' % (n, int(num[1:])))
    out.append("</resources>")
    put(os.path.join(V, "public.xml"), "\n".join(out) + "\n")
    put(os.path.join(V, "styles.xml"), STYLES)
    put(os.path.join(V, "attrs.xml"), ATTRS)


STYLES = '''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">
        <item name="colorPrimary">@color/base_green</item>
        <item name="colorPrimaryDark">@color/base_green</item>
        <item name="colorAccent">@color/base_green</item>
        <item name="android:windowBackground">@color/white</item>
    </style>
    <style name="CouponDialogTheme" parent="Theme.AppCompat.Light.Dialog">
        <item name="android:windowNoTitle">true</item>
        <item name="android:windowBackground">@android:color/transparent</item>
        <item name="android:backgroundDimEnabled">true</item>
        <item name="android:windowAnimationStyle">@style/anim_scale_from_center</item>
    </style>
    <style name="comfirm_dialog" parent="Theme.AppCompat.Light.Dialog">
        <item name="android:windowNoTitle">true</item>
        <item name="android:windowBackground">@android:color/transparent</item>
        <item name="android:backgroundDimEnabled">true</item>
    </style>
    <style name="PopupWindowStyle">
        <item name="android:windowEnterAnimation">@anim/fade_in</item>
        <item name="android:windowExitAnimation">@anim/fade_out</item>
    </style>
    <style name="anim_scale_from_center">
        <item name="android:windowEnterAnimation">@anim/scale_in</item>
        <item name="android:windowExitAnimation">@anim/scale_out</item>
    </style>
    <style name="dialog_zoom">
        <item name="android:windowEnterAnimation">@anim/scale_in</item>
        <item name="android:windowExitAnimation">@anim/scale_out</item>
    </style>
    <style name="dialog_anim_bottom">
        <item name="android:windowEnterAnimation">@anim/slide_in_bottom</item>
        <item name="android:windowExitAnimation">@anim/slide_out_bottom</item>
    </style>
    <style name="AnimSlideFromRight">
        <item name="android:windowEnterAnimation">@anim/slide_in_right</item>
        <item name="android:windowExitAnimation">@anim/slide_out_right</item>
    </style>
</resources>
'''

ATTRS = '''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <declare-styleable name="CustomImageView">
        <attr name="topLeftRadius" format="dimension" />
        <attr name="topRightRadius" format="dimension" />
        <attr name="bottomRightRadius" format="dimension" />
        <attr name="bottomLeftRadius" format="dimension" />
    </declare-styleable>
    <declare-styleable name="BGASortableNinePhotoLayout">
        <attr name="bga_snpl_editable" format="boolean" />
        <attr name="bga_snpl_plusEnable" format="boolean" />
    </declare-styleable>
</resources>
'''

ANIMS = {
    "fade_in": '<alpha %s android:duration="200" android:fromAlpha="0" android:toAlpha="1" />',
    "fade_out": '<alpha %s android:duration="200" android:fromAlpha="1" android:toAlpha="0" />',
    "scale_in": '<scale %s android:duration="200" android:fromXScale="0.8" android:toXScale="1" android:fromYScale="0.8" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%" />',
    "scale_out": '<scale %s android:duration="200" android:fromXScale="1" android:toXScale="0.8" android:fromYScale="1" android:toYScale="0.8" android:pivotX="50%%" android:pivotY="50%%" />',
    "slide_in_bottom": '<translate %s android:duration="250" android:fromYDelta="100%%" android:toYDelta="0" />',
    "slide_out_bottom": '<translate %s android:duration="250" android:fromYDelta="0" android:toYDelta="100%%" />',
    "slide_in_right": '<translate %s android:duration="250" android:fromXDelta="100%%" android:toXDelta="0" />',
    "slide_out_right": '<translate %s android:duration="250" android:fromXDelta="0" android:toXDelta="100%%" />',
}


def write_misc():
    # fonts the code loads from assets (Typeface.createFromAsset): copies of fonts on the machine
    fonts = os.path.join(ROOT, "src/main/assets/fonts")
    os.makedirs(fonts, exist_ok=True)
    for name, src in (("DIN-Medium.otf", "DejaVuSansMono.ttf"), ("DIN-Bold.otf", "DejaVuSansMono-Bold.ttf")):
        f = os.path.join("/usr/share/fonts/truetype/dejavu", src)
        if os.path.exists(f) and not os.path.exists(os.path.join(fonts, name)):
            shutil.copy(f, os.path.join(fonts, name))
    for n, x in ANIMS.items():
        put(os.path.join(RES, "anim", n + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n' + (x % NS) + "\n")
    put(os.path.join(RES, "xml", "file_paths.xml"), 
        '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n'
        '    <external-path name="external" path="." />\n'
        '    <external-files-path name="external_files" path="." />\n'
        '    <files-path name="files" path="." />\n'
        '    <cache-path name="cache" path="." />\n'
        '    <external-cache-path name="external_cache" path="." />\n'
        '</paths>\n')


if __name__ == "__main__":
    main()
    if conflicts:
        print("type conflicts:", conflicts, file=sys.stderr)


# ---------------------------------------------------------------- manifest
def write_manifest():
    kinds = {"android.app.Activity": "activity", "android.app.Service": "service",
             "android.content.BroadcastReceiver": "receiver", "android.content.ContentProvider": "provider"}
    base = {"androidx.appcompat.app.AppCompatActivity": "android.app.Activity",
            "androidx.fragment.app.FragmentActivity": "android.app.Activity",
            "androidx.activity.ComponentActivity": "android.app.Activity",
            "androidx.core.app.ComponentActivity": "android.app.Activity",
            "android.app.IntentService": "android.app.Service"}
    abstract = set()
    for rel, t in sources.items():
        pkg = re.search(r"^package ([\w.]+)", t, re.M)
        pkg = pkg.group(1) if pkg else ""
        for m in re.finditer(r"^\s*(?:public\s+|internal\s+)?abstract\s+class\s+(\w+)", t, re.M):
            abstract.add(pkg + "." + m.group(1))

    def kind(c):
        seen = set()
        while c and c not in seen:
            seen.add(c)
            if c in kinds:
                return kinds[c]
            c = HIER.get(c) or base.get(c)
            if c and c.startswith("android.widget."):  # resolve_type's default package for unknown names
                c = {"Activity": "android.app.Activity", "Service": "android.app.Service",
                     "BroadcastReceiver": "android.content.BroadcastReceiver"}.get(c.split(".")[-1], c)
        return None

    comps = defaultdict(set)
    for c in list(HIER):
        k = kind(c)
        if k and c.startswith("com.selrario.classroom.") and c not in abstract and "$" not in c:
            comps[k].add(c)
    out_classes = set()
    for p in out_pats:
        out_classes.add(p.replace("/", ".").replace(".kt", "").replace(".java", ""))
    miss = os.path.join(os.path.dirname(ROOT), "shared/MISSING.txt")
    if os.path.exists(miss):
        for l in open(miss):
            m = re.match(r"(com\.selrario\.classroom\.[\w.]*(?:Activity|Activitiy))\b", l)
            if m:
                comps["activity"].add(m.group(1))
    comps["activity"] |= {"com.selrario.classroom.activity.LauncherActivity",
                          "com.selrario.classroom.wxapi.WXEntryActivity",
                          "com.selrario.classroom.wxapi.WXPayEntryActivity"}
    comps["service"].add("com.selrario.classroom.model.service.question.QuestionForegroundService")
    comps["receiver"].add("com.selrario.classroom.thirdext.meizu.MfrMzMessageReceiver")

    def out(c):
        return any(fnmatch.fnmatch(c, p.rstrip("*") + "*") if p.endswith("*") else c == p for p in out_classes)

    def short(c):
        return c[len("com.selrario.classroom"):]
    L = ['<?xml version="1.0" encoding="utf-8"?>',
         '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
         '    package="com.selrario.classroom">', "",
         '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />', ""]
    for p in ("INTERNET", "ACCESS_NETWORK_STATE", "ACCESS_WIFI_STATE", "CAMERA", "READ_EXTERNAL_STORAGE",
              "WRITE_EXTERNAL_STORAGE", "READ_CALENDAR", "WRITE_CALENDAR", "ACCESS_COARSE_LOCATION",
              "ACCESS_FINE_LOCATION", "FOREGROUND_SERVICE", "WAKE_LOCK", "VIBRATE", "POST_NOTIFICATIONS"):
        L.append('    <uses-permission android:name="android.permission.%s" />' % p)
    L += ["", "    <application",
          '        android:name=".MyApplication"',
          '        android:allowBackup="false"',
          '        android:icon="@mipmap/ic_launcher"',
          '        android:label="@string/app_name"',
          '        android:networkSecurityConfig="@xml/network_security_config"',
          '        android:theme="@style/AppTheme">']
    for c in sorted(comps["activity"]):
        if out(c):
            continue
        if c.endswith(".LauncherActivity"):
            L += ['        <activity android:name="%s" android:exported="true">' % short(c),
                  "            <intent-filter>",
                  '                <action android:name="android.intent.action.MAIN" />',
                  '                <category android:name="android.intent.category.LAUNCHER" />',
                  "            </intent-filter>", "        </activity>"]
        elif ".wxapi." in c:
            L.append('        <activity android:name="%s" android:exported="true" android:launchMode="singleTask" />' % short(c))
        else:
            L.append('        <activity android:name="%s" android:exported="false" />' % short(c))
    for c in sorted(comps["service"]):
        if not out(c):
            L.append('        <service android:name="%s" android:exported="false" />' % short(c))
    for c in sorted(comps["receiver"]):
        if not out(c):
            L.append('        <receiver android:name="%s" android:exported="true" />' % short(c))
    L += ['        <provider',
          '            android:name="androidx.core.content.FileProvider"',
          '            android:authorities="${applicationId}.android7.fileprovider"'.replace("${applicationId}", "com.selrario.classroom"),
          '            android:exported="false"',
          '            android:grantUriPermissions="true">',
          '            <meta-data',
          '                android:name="android.support.FILE_PROVIDER_PATHS"',
          '                android:resource="@xml/file_paths" />',
          "        </provider>",
          "    </application>", "</manifest>"]
    put(os.path.join(ROOT, "src/main/AndroidManifest.xml"), "\n".join(L) + "\n")


if __name__ == "__main__":
    write_manifest()
    put(os.path.join(RES, "xml", "network_security_config.xml"),
        '<?xml version="1.0" encoding="utf-8"?>\n<network-security-config>\n'
        '    <base-config cleartextTrafficPermitted="true" />\n</network-security-config>\n')
    finish()
