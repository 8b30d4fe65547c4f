// Stand-in for the app's backend, which cannot be had: the REST API of services/ApiInterface on
// HOST:PORT (default 127.0.0.1:8080, path /) and the chat host of ApiImageClient on CHAT_PORT (default 3000:
// uploads, conversation, history and socket.io 2 with connectUser/sendMessage/receiveMessage).
// Data lives in memory; reference data comes from seed.json; uploaded files go to a temp dir and
// are served back under /files/ on both ports. The payment gateway (a billing service) is stood in
// for by /pay/<id>, which sends the browser on to the cancel URL (unpaid) unless a test switched it.
// Test-only endpoint: POST /stub/payment-outcome {"outcome": "paid" | "cancel"}.
// Test-only endpoint: POST /stub/poll-notice {"userid"}: the admin console's "polls" notice of its newest poll.
'use strict';
const express = require('express'), multer = require('multer'), http = require('http');
const crypto = require('crypto'), fs = require('fs'), os = require('os'), path = require('path');
const seed = require('./seed.json');

const PORT = +process.env.PORT || 8080, CHAT_PORT = +process.env.CHAT_PORT || 3000, HOST = process.env.HOST || '127.0.0.1';
const FILES = fs.mkdtempSync(path.join(os.tmpdir(), 'stub-files-'));
const AUTH_FAIL = 'Your Authorization details are incorrect.', UNKNOWN_USER = 'Contact Administrator';
const DAY = 86400000, PAGE = 10, FREE_PRODUCTS = 3, PRODUCT_DAYS = 30;
let paymentOutcome = 'cancel';

const db = {users: [], friends: [], feeds: [], comments: [], likes: [], votes: [], groups: [], members: [],
    events: [], eventComments: [], products: [], txns: [], subs: [], notes: [], messages: []};
const counters = {};
const nextId = k => String(counters[k] = (counters[k] || 0) + 1);

const S = v => v == null ? '' : String(v);
const list = v => v == null ? [] : [].concat(v);
const pad = n => String(n).padStart(2, '0');
const ymd = t => { const d = new Date(t); return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`; };
const today = () => ymd(Date.now());
const newest = (a, b) => b.n - a.n;
const hash = (pw, salt) => crypto.createHash('sha256').update(salt + S(pw)).digest('hex');
const base = req => `${req.protocol}://${req.get('host')}`;
const files = (req, name) => (req.files || []).filter(f => f.fieldname === name || f.fieldname.startsWith(name + '['));
const ok = (o, messages = 'Success') => Object.assign({status: '200', messages}, o);
const bad = messages => ({status: '400', messages});
function ago(t) {
    const s = Math.floor((Date.now() - t) / 1000), n = (v, w) => `${v} ${w}${v === 1 ? '' : 's'} ago`;
    if (s < 60) return 'Just Now';
    if (s < 3600) return n(Math.floor(s / 60), 'minute');
    if (s < DAY / 1000) return n(Math.floor(s / 3600), 'hour');
    return s < 30 * DAY / 1000 ? n(Math.floor(s * 1000 / DAY), 'day') : ymd(t);
}
function left(t) {
    const h = Math.ceil((t - Date.now()) / 3600000);
    return h <= 0 ? 'Expired' : h < 48 ? `${h} hour${h === 1 ? '' : 's'} left` : `${Math.ceil(h / 24)} days left`;
}
function paged(items, p, key) {
    const total = Math.max(1, Math.ceil(items.length / PAGE)), cur = Math.max(1, parseInt(p, 10) || 1);
    return {[key]: items.slice((cur - 1) * PAGE, cur * PAGE), current_page: Math.min(cur, total), total_page: total};
}
function report(o, me, text) {
    if (!reported(o, me)) o.reports.push({userId: me.userid, comments: S(text)});
    return ok({}, 'Reported successfully');
}
const reported = (o, me) => o.reports.some(r => r.userId === me.userid);

// reference lists: every BaseItem carries all five keys
const baseItems = l => l.map(i => ({id: S(i.id), name: S(i.name), code: S(i.code), currency: S(i.currency), symbol: S(i.symbol)}));
['gender', 'country', 'mothertongue', 'religion', 'jobtitle', 'privacy', 'groupPrivacy'].forEach(k => seed[k] = baseItems(seed[k]));
Object.values(seed.province).forEach(ps => ps.forEach(p => p.suburb.forEach(s => s.city = baseItems(s.city))));
const adPlans = [['Home', '1'], ['Category', '2'], ['Both', '3']]
    .flatMap(([k, type]) => seed.ads[k].map(a => Object.assign({type}, a)));
const adJson = a => ({adsId: a.adsId, adsTitle: a.adsTitle, adsDesc: a.adsDesc, adsPrice: a.adsPrice, adsPricetype: a.adsPricetype});

// ---- users, privacy, friends, groups
const PROFILE = ['firstName', 'surName', 'gender', 'dob', 'mobileno', 'countryId', 'provinceId', 'districtId', 'cityId',
    'mothertongueId', 'religionId', 'jobTitle', 'jobTitletxt', 'company'];
const user = id => db.users.find(u => u.userid === S(id));
const byEmail = e => db.users.find(u => u.emailid.toLowerCase() === S(e).trim().toLowerCase());
const name = u => u ? `${u.firstName} ${u.surName}`.trim() : '';
const newToken = () => crypto.randomBytes(16).toString('hex');
function userJson(u, me) {
    const o = {userid: u.userid, token: u === me ? u.token : '', emailid: u.emailid, profileimg: u.profileimg};
    PROFILE.forEach(k => o[k] = S(u[k]));
    if (u !== me) Object.assign(o, hidden(u, me));
    o.settings = Object.assign({}, u.settings);
    return o;
}
function setProfile(u, b, req) {
    PROFILE.forEach(k => { if (b[k] !== undefined) u[k] = S(b[k]).trim(); });
    const img = files(req, 'userfile')[0];
    if (img) u.profileimg = img.filename;
}
const canSee = (level, owner, viewer) => owner === viewer || level === '1'
    || (level === '2' && areFriends(owner, viewer)) || (level === '4' && shareGroup(owner, viewer));
function hidden(u, me) {
    const see = k => canSee(u.settings[k], u.userid, me.userid);
    return {dob: see('dobPrivacy') ? S(u.dob) : '', mobileno: see('mobilenoPrivacy') ? S(u.mobileno) : '',
        religionId: see('regionPrivacy') ? S(u.religionId) : '', mothertongueId: see('mothertonguePrivacy') ? S(u.mothertongueId) : ''};
}
const rel = (a, b) => db.friends.find(f => (f.a === a && f.b === b) || (f.a === b && f.b === a));
const areFriends = (a, b) => { const r = rel(a, b); return !!r && r.status === 1; };
const friendIds = id => db.friends.filter(f => f.status === 1 && (f.a === id || f.b === id)).map(f => f.a === id ? f.b : f.a);
const friendsOf = id => friendIds(id).map(user);
function friendRow(u, me) {
    const r = rel(u.userid, me.userid), mine = friendIds(me.userid), m = friendIds(u.userid).filter(x => mine.includes(x)).length;
    return {userId: u.userid, userName: u.firstName, surName: u.surName, userImg: u.profileimg,
        mutualFri: `${m} Mutual Friend${m === 1 ? '' : 's'}`, friendID: r ? r.friendID : '', requestSenderID: r ? r.sender : '',
        friendStatus: r ? r.status : 0, firebaseId: S(u.firebaseId)};
}
function friendList(me, users, p) {
    const pg = paged(users, p, 'userList');
    pg.userList = pg.userList.map(u => friendRow(u, me));
    return ok(Object.assign(pg, {userCnt: users.length}));
}
const matches = (u, q) => { q = S(q).trim().toLowerCase(); return !q || name(u).toLowerCase().includes(q) || u.emailid.toLowerCase().includes(q); };

const group = id => db.groups.find(g => g.groupID === S(id));
const mrow = (gid, uid) => db.members.find(m => m.groupId === gid && m.userId === uid);
const isMember = (gid, uid) => { const m = mrow(gid, uid); return !!m && m.status === '1'; };
const isAdminOf = (gid, uid) => isMember(gid, uid) && mrow(gid, uid).isAdmin === '1';
const memberCnt = gid => String(db.members.filter(m => m.groupId === gid && m.status === '1').length);
const shareGroup = (a, b) => db.members.some(m => m.userId === a && m.status === '1' && isMember(m.groupId, b));
function setMember(gid, uid, status, isAdmin = '0') {
    let m = mrow(gid, uid);
    if (!m) db.members.push(m = {groupMemberId: nextId('member'), groupId: gid, userId: uid});
    return Object.assign(m, {status, isAdmin});
}
const groupJson = g => ({groupID: g.groupID, groupName: g.groupName, groupDescription: g.groupDescription,
    groupImage: g.groupImage, groupMembers: memberCnt(g.groupID), groupPrivacyId: g.groupPrivacyId});
function groupList(gs, p) {
    const pg = paged(gs, p, 'groupList');
    pg.groupList = pg.groupList.map(groupJson);
    return ok(pg);
}
function notify(to, actor, notifyType, targetId, message, flag) {
    const u = user(to);
    if (!u || u === actor || (flag && u.settings[flag] === '0')) return;
    db.notes.push({notifylogId: nextId('note'), n: db.notes.length, userId: u.userid, actorId: actor.userid, notifyType,
        notifyId: Number(targetId), message, date: Date.now(), readStatus: 0});
}

// ---- feeds and polls
const feed = id => db.feeds.find(f => f.feedID === S(id));
const canView = (f, me) => f.isAdmin === '1' || (f.groupId ? isMember(f.groupId, me.userid)
    : f.userId === me.userid || canSee(f.privacyId, f.userId, me.userid));
const visibleFeeds = (me, pred) => db.feeds.filter(f => pred(f) && canView(f, me)).sort(newest);
function pollsJson(f, me) {
    const votes = db.votes.filter(v => v.feedID === f.feedID);
    return f.answers.map(a => {
        const n = votes.filter(v => v.answerId === a.answerId).length;
        return {answerId: a.answerId, answer: a.answer, likecnt: (votes.length ? Math.round(n * 100 / votes.length) : 0) + '%',
            selected: votes.some(v => v.answerId === a.answerId && v.userId === me.userid) ? '1' : '0'};
    });
}
function feedJson(req, f, me) {
    const u = user(f.userId), g = group(f.groupId), likes = db.likes.filter(l => l.feedID === f.feedID);
    return {feedID: f.feedID, feedType: f.feedType, userId: S(f.userId), userName: f.isAdmin === '1' ? seed.adminName : name(u),
        userImg: u ? u.profileimg : '', groupId: S(f.groupId), groupName: g ? g.groupName : '', privacyId: f.privacyId,
        isAdmin: f.isAdmin, feedTitle: f.title, feedDescription: f.description, feedcreateAt: ago(f.createdAt),
        feedexpireAt: f.expireAt ? left(f.expireAt) : '', shareLink: `${base(req)}/newsfeeds/share?id=${f.feedID}`,
        reportAbuse: reported(f, me) ? 1 : 0, attribute: {likeCnt: likes.length,
            commentCnt: db.comments.filter(c => c.feedID === f.feedID).length, myLike: likes.some(l => l.userId === me.userid) ? 1 : 0},
        media: f.media, polls: pollsJson(f, me), comments: []};
}
function news(req, me, feeds, p) {
    const pg = paged(feeds, p, 'newsfeeds');
    pg.newsfeeds = pg.newsfeeds.map(f => feedJson(req, f, me));
    return ok(pg);
}
function commentJson(c) {
    const u = user(c.userId);
    return {commentId: c.commentId, commentdesc: c.text, commentDate: ago(c.date), userId: c.userId, userName: name(u),
        userImg: u ? u.profileimg : ''};
}
function addMedia(media, fl, urls) {
    fl.forEach(f => media.push({imageId: nextId('media'), fileType: 'image', path: f.filename}));
    urls.map(u => S(u).trim()).filter(Boolean).forEach(u => media.push({imageId: nextId('media'), fileType: 'url', path: u}));
}
function removeMedia(owners, id) {
    for (const o of owners) {
        const i = o.media.findIndex(m => m.imageId === S(id));
        if (i < 0) continue;
        const [m] = o.media.splice(i, 1);
        if (m.fileType === 'image') fs.unlink(path.join(FILES, m.path), () => {});
        return ok({}, 'File removed successfully');
    }
    return bad('File not found');
}
function deleteFeed(f) {
    db.feeds.splice(db.feeds.indexOf(f), 1);
    ['comments', 'likes', 'votes'].forEach(k => db[k] = db[k].filter(x => x.feedID !== f.feedID));
}
const urlList = (b, k) => list(b[k]).concat(list(b[k + '[]']));
seed.adminPolls.forEach(p => db.feeds.push({feedID: nextId('feed'), n: db.feeds.length, feedType: 'poll', userId: '',
    groupId: '', privacyId: '1', isAdmin: '1', title: p.title, description: p.description, createdAt: Date.now(),
    expireAt: Date.now() + p.days * DAY, media: [], reports: [], answers: p.answers.map(answer => ({answerId: nextId('answer'), answer}))}));

// ---- events
const ev = id => db.events.find(e => e.eventId === S(id));
const hms = t => /^\d{1,2}:\d{2}$/.test(S(t)) ? S(t).padStart(5, '0') + ':00' : S(t);
const eventDetail = e => ({eventId: e.eventId, title: e.title, createdBy: name(user(e.userId)), locationDetails: e.locationDetails,
    venueDetails: e.venueDetails, startDate: e.startDate, endDate: e.endDate, startTime: e.startTime, endTime: e.endTime,
    goingStatuscnt: String(e.going.length), interestStatuscnt: String(e.interested.length),
    commentCnt: String(db.eventComments.filter(c => c.eventId === e.eventId).length), media: e.media});
function eventStatus(b, me, key) {
    const e = ev(b.eventId);
    if (!e) return bad('Event not found');
    e[key] = e[key].filter(u => u !== me.userid);
    if (S(b.status) === '1') e[key].push(me.userid);
    return ok({}, 'Status updated successfully');
}

// ---- marketplace and payments
const prod = id => db.products.find(p => p.proId === S(id));
const currency = cid => (seed.country.find(c => c.id === S(cid)) || {currency: 'ZAR'}).currency;
const price = p => p.amount ? `${currency(p.proCountryId)} ${p.amount}` : '';
const image = p => p.media.length ? p.media[0].path : '';
const live = p => p.status === 'active' && p.endDate >= today();
const adLive = p => live(p) && !!p.ad && p.ad.endDate >= today();
function names(p) {
    const c = seed.category.find(c => c.catId === p.procatId) || {subCat: []}, s = c.subCat.find(s => s.subcatId === p.prosubcatId) || {thirdCat: []};
    const t = s.thirdCat.find(t => t.thirdCatId === p.prothirdcatId) || {}, l = seed.location.find(l => l.locId === p.prolocId) || {subloc: []};
    const sl = l.subloc.find(s => s.sublocId === p.prosublocId) || {};
    return {cat: S(c.catName), sub: S(s.subcatName), third: S(t.thirdCatName), loc: S(l.locName), subloc: S(sl.sublocName)};
}
function quota(me) {
    const subs = db.subs.filter(s => s.userId === me.userid && s.status === '1' && s.endDate >= today());
    return {mytotalProducts: db.products.filter(p => p.userId === me.userid && ['active', 'deleted'].includes(p.status)).length,
        mypackageCount: subs.length, mypackremainCount: subs.reduce((n, s) => n + s.remaining, 0), subs};
}
function useSubscription(me, p) {
    const s = quota(me).subs.find(s => s.remaining > 0);
    if (s) { s.remaining--; p.userPackId = s.userPackId; p.packageId = s.packID; }
}
function newTxn(req, me, p, t) {
    db.txns.push(t = Object.assign({id: nextId('txn'), userId: me.userid, productId: p.proId, status: 'pending'}, t));
    const url = `${base(req)}/pay/${t.id}`;
    return {productId: p.proId, paymentURL: url, successURL: url + '/success', cancelURL: url + '/cancel'};
}
function paid(t) {
    const p = prod(t.productId), u = user(t.userId), pk = seed.packages.find(k => k.packId === t.packageId);
    t.status = 'paid';
    if (!p) return;
    if (p.status === 'pending') p.status = 'active';
    if (pk) {
        const s = {userPackId: nextId('sub'), userId: u.userid, packID: pk.packId, packName: pk.packTitle, startDate: today(),
            endDate: ymd(Date.now() + pk.days * DAY), total: pk.posts, remaining: pk.posts - 1, status: '1'};
        db.subs.push(s);
        p.userPackId = s.userPackId;
    } else if (p.useSub) useSubscription(u, p);
    p.useSub = false;
    const a = adPlans.find(a => a.adsId === t.adsId);
    if (a) p.ad = {adsId: a.adsId, displayType: t.displayType || a.type, title: a.adsTitle, startDate: today(), endDate: ymd(Date.now() + a.days * DAY)};
}
function cancelTxn(b, me, messages) {
    const p = prod(b.productId);
    if (!p || p.userId !== me.userid) return bad('Product not found');
    db.txns.filter(t => t.productId === p.proId && t.status === 'pending').forEach(t => t.status = 'cancelled');
    if (p.status === 'pending') p.status = 'cancelled';
    return ok({}, messages);
}

// ---- REST server
const upload = multer({storage: multer.diskStorage({destination: FILES,
    filename: (req, f, cb) => cb(null, crypto.randomBytes(8).toString('hex') + (path.extname(f.originalname) || '.jpg'))})}).any();
const rest = express();
rest.use(express.urlencoded({extended: false}), express.json(), upload);
rest.use('/files', express.static(FILES));
if (process.env.STUB_LOG) rest.use((req, res, next) => { console.log(req.method, req.url); next(); });
function route(method, p, open, fn) {
    if (!fn) [fn, open] = [open, false];
    rest[method]('/' + p, (req, res) => {
        const b = Object.assign({}, req.body);
        let me = null;
        if (!open) {
            me = user(req.get('User-ID'));
            if (!me) return res.json({status: '401', messages: UNKNOWN_USER});
            if (!me.token || me.token !== S(req.get('Auth-Key'))) return res.json({status: '401', messages: AUTH_FAIL});
        }
        res.json(fn(req, b, me));
    });
}
const post = (p, open, fn) => route('post', p, open, fn), get = (p, open, fn) => route('get', p, open, fn);
const OPEN = true;

// users / auth / profile
post('users/login', OPEN, (req, b) => {
    const u = byEmail(b.username);
    if (!u || u.pw !== hash(b.password, u.salt)) return bad('Invalid Email ID or Password');
    Object.assign(u, {token: newToken(), deviceToken: S(b.deviceToken), deviceType: S(b.deviceType)});
    return ok({user: userJson(u, u)}, 'Login successfully');
});
post('users/logout', OPEN, (req, b) => {
    const u = user(b['User-ID']);
    if (!u) return {status: '401', messages: UNKNOWN_USER};
    if (!u.token || u.token !== S(b['Auth-Key'])) return {status: '401', messages: AUTH_FAIL};
    u.token = u.deviceToken = '';
    return ok({}, 'Logout successfully');
});
post('users/tamilRegister1', OPEN, (req, b) => {
    if (!S(b.firstName).trim() || !S(b.emailid).trim() || !S(b.password)) return bad('Please fill in all required fields');
    if (byEmail(b.emailid)) return bad('Email ID already exists');
    if (S(b.password) !== S(b.conpassword)) return bad('Password and confirm password do not match');
    if (S(b.agree) !== '1') return bad('Please accept the terms and conditions');
    const salt = crypto.randomBytes(8).toString('hex');
    const u = {userid: nextId('user'), token: newToken(), emailid: S(b.emailid).trim(), salt, pw: hash(b.password, salt),
        profileimg: '', deviceToken: S(b.deviceToken), deviceType: S(b.deviceType), firebaseId: '',
        settings: {dobPrivacy: '1', mobilenoPrivacy: '1', mothertonguePrivacy: '1', regionPrivacy: '1',
            likeNotification: '1', commentNotification: '1', pushNotification: '1', pollNotification: '1'}};
    setProfile(u, b, req);
    db.users.push(u);
    return ok({user: userJson(u, u)}, 'Registered successfully');
});
post('users/updateToken', (req, b, me) => { me.deviceToken = S(b.deviceToken); return ok({}, 'Token updated'); });
post('users/updatefireBaseId', (req, b, me) => { me.firebaseId = S(b.firebaseId); return ok({}, 'Firebase id updated'); });
post('users/updateProfile', (req, b, me) => { setProfile(me, b, req); return ok({user: userJson(me, me)}, 'Profile updated successfully'); });
post('users/forgotpass', OPEN, (req, b) => byEmail(b.emailid)
    ? ok({}, 'A link to reset your password has been sent to your Email ID.') : bad('Email ID is not registered'));
get('users/myProfile', (req, b, me) => ok({user: Object.assign(userJson(me, me), {deviceToken: me.deviceToken})}));
get('users/getuserProfile/:id/:page', (req, b, me) => {
    const u = user(req.params.id), r = u && rel(u.userid, me.userid);
    if (!u) return bad('User not found');
    return Object.assign(news(req, me, visibleFeeds(me, f => f.userId === u.userid && !f.groupId), req.params.page), {user: userJson(u, me),
        friendStatusInfo: {requestSenderID: r ? r.sender : '', friendID: r ? r.friendID : '', friendStatus: r ? r.status : 0}});
});
get('users/aboutProfileInfo/:id', (req, b, me) => {
    const u = user(req.params.id);
    if (!u) return bad('User not found');
    const info = Object.assign({firstName: u.firstName, surName: u.surName, gender: S(u.gender), countryId: S(u.countryId),
        provinceId: S(u.provinceId), districtId: S(u.districtId) || '0', cityId: S(u.cityId) || '0', jobTitle: S(u.jobTitle),
        jobTitleTxt: S(u.jobTitletxt)}, hidden(u, me));
    return ok({friendsInfo: info});
});
post('users/changePassword', (req, b, me) => {
    if (me.pw !== hash(b.oldpassword, me.salt)) return bad('Old password is incorrect');
    if (!S(b.password) || S(b.password) !== S(b.conpassword)) return bad('Password and confirm password do not match');
    me.pw = hash(b.password, me.salt);
    return ok({}, 'Password changed successfully');
});

// general / reference / settings
get('general/common', OPEN, req => {
    const u = base(req) + '/files/', o = {};
    ['gender', 'country', 'mothertongue', 'religion', 'jobtitle', 'privacy', 'groupPrivacy'].forEach(k => o[k] = seed[k]);
    ['commonUrl', 'profileImgurl', 'profileImgthumburl', 'newsfeedUrl', 'newsfeedthumbUrl', 'groupimgUrl', 'groupthumbimgUrl',
        'eventimgUrl', 'eventimgthumbUrl', 'productimgUrl', 'productthumbimgUrl', 'categoryimgUrl'].forEach(k => o[k] = u);
    return ok(o);
});
get('general/province/:id', OPEN, req => ok({province: seed.province[req.params.id] || []}));
get('general/getPages/:id', OPEN, req => seed.pages[req.params.id] ? ok({pages: seed.pages[req.params.id]}) : bad('Page not found'));
post('general/notifySettings', (req, b, me) => {
    if (!['push', 'poll', 'comment', 'like'].includes(S(b.notifyType))) return bad('Invalid notification type');
    me.settings[b.notifyType + 'Notification'] = S(b.notifyStatus) === '1' ? '1' : '0';
    return ok({}, 'Notification settings updated');
});
post('general/privacySettings', (req, b, me) => {
    if (!['dob', 'region', 'mothertongue', 'mobileno'].includes(S(b.privacyType)) || !seed.privacy.some(p => p.id === S(b.privacyStatus)))
        return bad('Invalid privacy setting');
    me.settings[b.privacyType + 'Privacy'] = S(b.privacyStatus);
    return ok({}, 'Privacy settings updated');
});

// news feed, comments, likes
post('newsfeeds', (req, b, me) => news(req, me, visibleFeeds(me, () => true), b.page));
post('newsfeeds/save', (req, b, me) => {
    const id = S(b.newsFeedsId), gid = S(b.groupId);
    let f = id && feed(id);
    if (id && (!f || f.userId !== me.userid)) return bad('Post not found');
    if (!id) {
        if (gid && !isMember(gid, me.userid)) return bad('You are not a member of this group');
        db.feeds.push(f = {feedID: nextId('feed'), n: db.feeds.length, feedType: 'news', userId: me.userid, groupId: gid,
            isAdmin: '0', createdAt: Date.now(), expireAt: 0, media: [], answers: [], reports: []});
    }
    Object.assign(f, {title: S(b.title).trim(), description: S(b.description).trim(), privacyId: S(b.privacyId) || '1'});
    addMedia(f.media, files(req, 'userfile'), urlList(b, 'filePathURl'));
    return ok({}, id ? 'Post updated successfully' : 'Post added successfully');
});
post('newsfeeds/removeUploadfiles', (req, b, me) => removeMedia(db.feeds.filter(f => f.userId === me.userid), b.uploadRowID));
post('newsfeeds/newsDelete', (req, b, me) => {
    const f = feed(b.feedID);
    if (!f || !(f.userId === me.userid || (f.groupId && isAdminOf(f.groupId, me.userid)))) return bad('Post not found');
    deleteFeed(f);
    return ok({}, 'Post deleted successfully');
});
post('newsfeeds/addreportAbuse', (req, b, me) => {
    const f = feed(b.feedID);
    return f && canView(f, me) ? report(f, me, b.comments) : bad('Post not found');
});
post('newsfeeds/likePost', (req, b, me) => {
    const f = feed(b.feedID), like = S(b.likeval) === '1';
    if (!f || !canView(f, me)) return bad('Post not found');
    const had = db.likes.some(l => l.feedID === f.feedID && l.userId === me.userid);
    db.likes = db.likes.filter(l => !(l.feedID === f.feedID && l.userId === me.userid));
    if (like) db.likes.push({feedID: f.feedID, userId: me.userid});
    if (like && !had) notify(f.userId, me, 'newsLike', f.feedID, `<b>${name(me)}<b> liked your post`, 'likeNotification');
    return ok({}, like ? 'Liked successfully' : 'Unliked successfully');
});
get('newsfeeds/comments/:id/:page/:pageType', (req, b, me) => {
    const f = feed(req.params.id);
    if (!f || !canView(f, me)) return ok({newsfeeds: [], current_page: 1, total_page: 1}, 'Post not found');
    const pg = paged(db.comments.filter(c => c.feedID === f.feedID).sort(newest), req.params.page, 'comments');
    const j = feedJson(req, f, me);
    j.comments = pg.comments.map(commentJson);
    return ok({newsfeeds: [j], current_page: pg.current_page, total_page: pg.total_page});
});
post('newsfeeds/addcomments', (req, b, me) => {
    const f = feed(b.feedID), text = S(b.comments).trim();
    if (!f || !canView(f, me)) return bad('Post not found');
    if (!text) return bad('Please enter a comment');
    const c = {commentId: nextId('comment'), n: db.comments.length, feedID: f.feedID, userId: me.userid, text, date: Date.now()};
    db.comments.push(c);
    notify(f.userId, me, 'newsCmt', f.feedID, `<b>${name(me)}<b> commented on your post`, 'commentNotification');
    return ok({commentId: c.commentId}, 'Comment added successfully');
});
get('newsfeeds/deletecomments/:id', (req, b, me) => {
    const c = db.comments.find(c => c.commentId === req.params.id), f = c && feed(c.feedID);
    if (!c || !(c.userId === me.userid || (f && f.userId === me.userid))) return bad('Comment not found');
    db.comments.splice(db.comments.indexOf(c), 1);
    return ok({}, 'Comment deleted successfully');
});
get('newsfeeds/likeUser/:id/:page', (req, b, me) => {
    const f = feed(req.params.id);
    if (!f || !canView(f, me)) return bad('Post not found');
    const us = db.likes.filter(l => l.feedID === f.feedID).map(l => user(l.userId));
    const pg = paged(us, req.params.page, 'likeuserList');
    pg.likeuserList = pg.likeuserList.map(u => friendRow(u, me));
    return ok(Object.assign(pg, {likeuserCnt: us.length}));
});

// polls
post('polls', (req, b, me) => news(req, me, visibleFeeds(me, f => f.feedType === 'poll'), b.page));
get('polls/getPolldetails/:id', (req, b, me) => {
    const f = feed(req.params.id);
    return ok({newsfeeds: f && f.feedType === 'poll' && canView(f, me) ? [feedJson(req, f, me)] : [], current_page: 1, total_page: 1});
});
post('polls/likepoll', (req, b, me) => {
    const f = feed(b.pollID), a = f && f.answers.find(a => a.answerId === S(b.answerID));
    if (!f || f.feedType !== 'poll' || !canView(f, me) || !a) return bad('Poll not found');
    if (f.expireAt < Date.now()) return bad('This poll has expired');
    db.votes = db.votes.filter(v => !(v.feedID === f.feedID && v.userId === me.userid));
    if (S(b.likeval) === '1') db.votes.push({feedID: f.feedID, answerId: a.answerId, userId: me.userid});
    return ok({polls: pollsJson(f, me)}, S(b.likeval) === '1' ? 'Voted successfully' : 'Vote removed');
});

// friends
post('friends/suggestFriends', (req, b, me) => {
    const c = S(b.logUserCountry), pr = S(b.logUserProvince);
    return friendList(me, db.users.filter(u => u !== me && !areFriends(u.userid, me.userid) && (!c || u.countryId === c))
        .sort((x, y) => (y.provinceId === pr) - (x.provinceId === pr)), b.page);
});
post('friends/friendReceiverequest', (req, b, me) => friendList(me, db.friends
    .filter(f => f.status === 2 && f.sender !== me.userid && (f.a === me.userid || f.b === me.userid)).map(f => user(f.sender)), b.page));
post('friends/friendSendrequest', (req, b, me) => {
    const t = user(b.sendRequestUserId);
    if (!t || t === me) return bad('User not found');
    let r = rel(me.userid, t.userid);
    if (r && r.status === 1) return ok({requestStatus: 1}, 'You are already friends');
    if (r && r.status === 2) return ok({requestStatus: 2}, 'A friend request is already pending');
    if (!r) db.friends.push(r = {friendID: nextId('friend'), a: me.userid, b: t.userid});
    Object.assign(r, {sender: me.userid, status: 2});
    notify(t.userid, me, 'friendRequest', me.userid, `<b>${name(me)}<b> sent you a friend request`);
    return ok({requestStatus: 2}, 'Friend request sent successfully');
});
post('friends/updateRequest', (req, b, me) => {
    const r = db.friends.find(f => f.friendID === S(b.friendID) && (f.a === me.userid || f.b === me.userid)), st = S(b.updateStatus);
    if (!r) return bad('Friend request not found');
    if (st === '1' && r.status === 2 && r.sender !== me.userid) {
        r.status = 1;
        notify(r.sender, me, 'friendAccept', me.userid, `<b>${name(me)}<b> accepted your friend request`);
        return ok({requestStatus: 1}, 'Friend request accepted');
    }
    if (st === '3' && r.status === 1) { r.status = 3; return ok({requestStatus: 3}, 'Unfriended successfully'); }
    if (st === '4' && r.status === 2) {
        r.status = 4;
        return ok({requestStatus: 4}, r.sender === me.userid ? 'Friend request cancelled' : 'Friend request rejected');
    }
    return Object.assign(bad('This request can no longer be changed'), {requestStatus: r.status});
});
post('friends/myConnections', (req, b, me) => friendList(me, friendsOf(S(b.friendId) || me.userid), b.page));
post('friends/myConnectionFriends', (req, b, me) => friendList(me, friendsOf(me.userid).filter(u => matches(u, b.searchVal)), b.page));
post('friends/mySearchFriends', (req, b, me) => friendList(me, friendsOf(S(b.friendId) || me.userid).filter(u => matches(u, b.searchVal)), b.page));
post('friends/getfriendSearch', (req, b, me) => friendList(me, db.users.filter(u => u !== me && matches(u, b.search)), b.page));
post('friends/aboutFriendConnect', (req, b, me) => friendList(me, friendsOf(S(b.friendId)), b.page));

// groups
post('groups/groupListing', (req, b, me) => groupList(db.groups
    .filter(g => ['1', '2'].includes(S((mrow(g.groupID, me.userid) || {}).status)))
    .sort(b.orderVal ? (x, y) => x.groupName.localeCompare(y.groupName) * (b.orderVal === 'desc' ? -1 : 1) : newest), b.page));
post('groups/groupListingSearch', (req, b, me) => groupList(db.groups
    .filter(g => g.groupName.toLowerCase().includes(S(b.searchVal).trim().toLowerCase())).sort(newest), b.page));
post('groups/groupDetailsview', (req, b, me) => {
    const g = group(b.groupId), m = g && mrow(g.groupID, me.userid), on = !!m && m.status === '1';
    if (!g) return bad('Group not found');
    return ok({groupDetails: Object.assign(groupJson(g), {groupCreatedby: g.createdBy, groupMemIsAdmin: on ? m.isAdmin : '0',
        groupMember: on ? '1' : '0', groupMemStatus: m ? m.status : '0', groupMemId: m ? m.groupMemberId : '',
        groupReportabuse: reported(g, me) ? '1' : '0', groupPrivacyName: (seed.groupPrivacy.find(p => p.id === g.groupPrivacyId) || {name: ''}).name})});
});
post('groups/groupPostlisting', (req, b, me) => isMember(S(b.groupId), me.userid)
    ? news(req, me, visibleFeeds(me, f => f.groupId === S(b.groupId)), b.page) : bad('Only members can see the posts of this group'));
post('groups/groupMemberListing', (req, b, me) => {
    const gid = S(b.groupId);
    if (!isMember(gid, me.userid)) return bad('Only members can see the members of this group');
    const states = isAdminOf(gid, me.userid) ? ['1', '6'] : ['1'];
    const pg = paged(db.members.filter(m => m.groupId === gid && states.includes(m.status)), b.page, 'groupMemList');
    pg.groupMemList = pg.groupMemList.map(m => ({groupMemberId: m.groupMemberId, userId: m.userId, userName: name(user(m.userId)),
        userImg: user(m.userId).profileimg, groupMemIsAdmin: m.isAdmin, groupMemStatus: m.status}));
    return ok(Object.assign(pg, {totalGroupcnt: memberCnt(gid)}));
});
post('groups/gmMemberinvite', (req, b, me) => friendList(me, friendsOf(me.userid).filter(u => matches(u, b.search)
    && !['1', '2', '6'].includes(S((mrow(S(b.groupId), u.userid) || {}).status))), b.page));
post('groups/groupAddmemberInvite', (req, b, me) => {
    const g = group(b.groupId), u = user(b.addUserId);
    if (!g || !isMember(g.groupID, me.userid)) return bad('Group not found');
    if (!u) return bad('User not found');
    if (isMember(g.groupID, u.userid)) return bad('Already a member of this group');
    setMember(g.groupID, u.userid, '2');
    notify(u.userid, me, 'groupInvite', g.groupID, `<b>${name(me)}<b> invited you to join <b>${g.groupName}<b>`);
    return ok({groupMemberCnt: memberCnt(g.groupID)}, 'Invitation sent successfully');
});
post('groups/groupJoinrequest', (req, b, me) => {
    const g = group(b.groupId), m = g && mrow(g.groupID, me.userid);
    if (!g) return bad('Group not found');
    if (m && ['1', '6'].includes(m.status)) return bad(m.status === '1' ? 'Already a member of this group' : 'Join request already sent');
    if (g.groupPrivacyId !== '1') return bad('This group accepts members by invitation only');
    setMember(g.groupID, me.userid, '6');
    db.members.filter(x => x.groupId === g.groupID && x.status === '1' && x.isAdmin === '1').forEach(a =>
        notify(a.userId, me, 'groupAdmin', g.groupID, `<b>${name(me)}<b> asked to join <b>${g.groupName}<b>`));
    return ok({}, 'Join request sent successfully');
});
post('groups/gmInviteupdate', (req, b, me) => {
    const g = group(b.groupId), st = S(b.updateStatus), m = g && db.members.find(x => x.groupMemberId === S(b.groupMemberId) && x.groupId === g.groupID);
    if (!m || !['1', '4'].includes(st) || !((m.userId === me.userid && m.status === '2') || (m.status === '6' && isAdminOf(g.groupID, me.userid))))
        return bad('Request not found');
    m.status = st;
    return ok({groupMemberCnt: memberCnt(g.groupID)}, st === '1' ? 'Accepted successfully' : 'Rejected successfully');
});
post('groups/groupAdminremoveMem', (req, b, me) => {
    const g = group(b.groupId), m = g && db.members.find(x => x.groupMemberId === S(b.removeMemberId) && x.groupId === g.groupID);
    if (!m || !isAdminOf(g.groupID, me.userid) || m.userId === me.userid) return bad('Member not found');
    Object.assign(m, {status: '0', isAdmin: '0'});
    notify(m.userId, me, 'groupRemove', g.groupID, `<b>${name(me)}<b> removed you from <b>${g.groupName}<b>`);
    return ok({groupMemberCnt: memberCnt(g.groupID)}, 'Member removed successfully');
});
post('groups/makegroupAdmin', (req, b, me) => {
    const g = group(b.groupId), m = g && db.members.find(x => x.groupMemberId === S(b.groupMemberId) && x.groupId === g.groupID);
    if (!m || m.status !== '1' || !isAdminOf(g.groupID, me.userid)) return bad('Member not found');
    m.isAdmin = S(b.groupMemisAdmin) === '1' ? '1' : '0';
    if (m.isAdmin === '1') notify(m.userId, me, 'groupAdmin', g.groupID, `<b>${name(me)}<b> made you an admin of <b>${g.groupName}<b>`);
    return ok({}, m.isAdmin === '1' ? 'Admin added successfully' : 'Admin removed successfully');
});
post('groups/leaveGroup', (req, b, me) => {
    const m = mrow(S(b.groupId), me.userid);
    if (!m || m.status !== '1') return bad('You are not a member of this group');
    Object.assign(m, {status: '5', isAdmin: '0'});
    return ok({groupMemberCnt: memberCnt(m.groupId)}, 'You left the group');
});
post('groups/deleteGroup', (req, b, me) => {
    const g = group(b.groupId);
    if (!g || !isAdminOf(g.groupID, me.userid)) return bad('Group not found');
    db.members.filter(m => m.groupId === g.groupID && m.status === '1').forEach(m =>
        notify(m.userId, me, 'groupDelete', g.groupID, `<b>${name(me)}<b> deleted the group <b>${g.groupName}<b>`));
    db.feeds.filter(f => f.groupId === g.groupID).forEach(deleteFeed);
    db.members = db.members.filter(m => m.groupId !== g.groupID);
    db.groups.splice(db.groups.indexOf(g), 1);
    return ok({}, 'Group deleted successfully');
});
post('groups/groupReportAbuse', (req, b, me) => { const g = group(b.groupId); return g ? report(g, me, b.comments) : bad('Group not found'); });
function saveGroup(req, b, me, g) {
    if (!S(b.groupName).trim()) return bad('Please enter the group name');
    if (!seed.groupPrivacy.some(p => p.id === S(b.groupPrivacyId))) return bad('Please select the group privacy');
    const img = files(req, 'groupImage')[0], isNew = !g;
    if (isNew) db.groups.push(g = {groupID: nextId('group'), n: db.groups.length, createdBy: me.userid, groupImage: '', reports: []});
    Object.assign(g, {groupName: S(b.groupName).trim(), groupDescription: S(b.groupDescription).trim(), groupPrivacyId: S(b.groupPrivacyId)});
    if (img) g.groupImage = img.filename;
    if (!isNew) return ok({}, 'Group updated successfully');
    setMember(g.groupID, me.userid, '1', '1');
    urlList(b, 'groupMember').map(user).filter(u => u && u !== me).forEach(u => {
        setMember(g.groupID, u.userid, '2');
        notify(u.userid, me, 'groupInvite', g.groupID, `<b>${name(me)}<b> invited you to join <b>${g.groupName}<b>`);
    });
    return ok({}, 'Group created successfully');
}
post('groups/createGroup', (req, b, me) => saveGroup(req, b, me, null));
post('groups/editGroupdetails', (req, b, me) => {
    const g = group(b.groupId);
    return g && isAdminOf(g.groupID, me.userid) ? saveGroup(req, b, me, g) : bad('Group not found');
});

// events
post('events', (req, b, me) => {
    let from = S(b.startDate), to = S(b.endDate);
    if (b.type === 'year') [from, to] = [from + '-01-01', to + '-12-31'];
    if (b.type === 'month') [from, to] = [`${from}-${pad(to)}-01`, `${from}-${pad(to)}-31`];
    const es = db.events.filter(e => (!from || e.endDate >= from) && (!to || e.startDate <= to))
        .sort((x, y) => (x.startDate + x.startTime).localeCompare(y.startDate + y.startTime));
    const pg = paged(es, b.page, 'eventList');
    pg.eventList = pg.eventList.map(eventDetail);
    return ok(pg);
});
get('events/eventsDates', (req, b, me) => {
    const ds = new Set();
    db.events.forEach(e => { for (let t = Date.parse(e.startDate), i = 0; t <= Date.parse(e.endDate) && i < 366; t += DAY, i++) ds.add(new Date(t).toISOString().slice(0, 10)); });
    return ok({eventList: [...ds].sort().map(date => ({date}))});
});
get('events/eventDetails/:id/:page', (req, b, me) => {
    const e = ev(req.params.id);
    if (!e) return bad('Event not found');
    const pg = paged(db.eventComments.filter(c => c.eventId === e.eventId).sort(newest), req.params.page, 'comments');
    const o = {eventId: e.eventId, createdBy: name(user(e.userId)), createdUser: e.userId, goingStatus: e.going.includes(me.userid) ? 1 : 0,
        interestStatus: e.interested.includes(me.userid) ? 1 : 0, shareLink: `${base(req)}/events/share?id=${e.eventId}`,
        media: e.media, comments: pg.comments.map(commentJson)};
    ['title', 'description', 'startDate', 'endDate', 'startTime', 'endTime', 'locationDetails', 'venueDetails', 'hostOrganization',
        'phone_1', 'phone_2', 'ccode_1', 'ccode_2'].forEach(k => o[k] = S(e[k]));
    return ok({events: o, current_page: pg.current_page, total_page: pg.total_page});
});
post('events/save', (req, b, me) => {
    const id = S(b.eventId);
    let e = id && ev(id);
    if (id && (!e || e.userId !== me.userid)) return bad('Event not found');
    if (!S(b.title).trim() || !S(b.startDate) || !S(b.endDate)) return bad('Please fill in all required fields');
    if (S(b.endDate) < S(b.startDate)) return bad('The end date must not be before the start date');
    if (!e) db.events.push(e = {eventId: nextId('event'), userId: me.userid, media: [], going: [], interested: []});
    ['title', 'description', 'startDate', 'endDate', 'locationDetails', 'venueDetails', 'hostOrganization', 'phone_1', 'phone_2']
        .forEach(k => e[k] = S(b[k]).trim());
    Object.assign(e, {startTime: hms(b.startTime), endTime: hms(b.endTime), ccode_1: S(b.ccode_1).replace('+', ''), ccode_2: S(b.ccode_2).replace('+', '')});
    addMedia(e.media, files(req, 'userfile'), urlList(b, 'filePathURl'));
    return ok({}, id ? 'Event updated successfully' : 'Event added successfully');
});
post('events/removeUploadfiles', (req, b, me) => removeMedia(db.events.filter(e => e.userId === me.userid), b.uploadRowID));
post('events/eventDetele', (req, b, me) => {
    const e = ev(b.eventId);
    if (!e || e.userId !== me.userid) return bad('Event not found');
    db.events.splice(db.events.indexOf(e), 1);
    db.eventComments = db.eventComments.filter(c => c.eventId !== e.eventId);
    return ok({}, 'Event deleted successfully');
});
post('events/addcomments', (req, b, me) => {
    const e = ev(b.eventId), text = S(b.eventComments).trim();
    if (!e) return bad('Event not found');
    if (!text) return bad('Please enter a comment');
    db.eventComments.push({commentId: nextId('comment'), n: db.eventComments.length, eventId: e.eventId, userId: me.userid, text, date: Date.now()});
    notify(e.userId, me, 'events', e.eventId, `<b>${name(me)}<b> commented on your event <b>${e.title}<b>`, 'commentNotification');
    return ok({}, 'Comment added successfully');
});
post('events/eventGoingupstatus', (req, b, me) => eventStatus(b, me, 'going'));
post('events/eventInterestupstatus', (req, b, me) => eventStatus(b, me, 'interested'));

// marketplace
get('category', (req, b, me) => ok({category: seed.category}));
get('locations', (req, b, me) => ok({location: seed.location}));
post('products', (req, b, me) => {
    const f = k => S(b[k]), amt = p => +p.amount || 0;
    const ps = db.products.filter(p => live(p) && [['category', 'procatId'], ['subcategory', 'prosubcatId'], ['thirdcategory', 'prothirdcatId'],
        ['mainlocation', 'prolocId'], ['sublocation', 'prosublocId']].every(([k, pk]) => !f(k) || p[pk] === f(k))
        && (!f('minPrice') || (p.amount && amt(p) >= +f('minPrice'))) && (!f('maxPrice') || (p.amount && amt(p) <= +f('maxPrice'))));
    ps.sort(f('range') === 'lowtohigh' ? (x, y) => amt(x) - amt(y) : f('range') === 'hightolow' ? (x, y) => amt(y) - amt(x) : newest);
    const ads = db.products.filter(p => adLive(p) && (f('category')
        ? ['2', '3'].includes(p.ad.displayType) && p.procatId === f('category') : ['1', '3'].includes(p.ad.displayType)));
    const pg = paged(ps, b.page, 'products'), q = quota(me);
    pg.products = pg.products.map(p => ({proId: p.proId, proName: p.proName, proPrice: price(p), proImage: image(p)}));
    return ok(Object.assign(pg, {category: seed.category, productsTotal: ps.length, mytotalProducts: q.mytotalProducts,
        mypackageCount: q.mypackageCount, mypackremainCount: q.mypackremainCount,
        adsProduct: ads.map(p => ({adsId: p.proId, adsName: p.proName, adsImage: image(p)}))}));
});
get('products/getproductDetails/:id', (req, b, me) => {
    const p = prod(req.params.id), u = p && user(p.userId);
    if (!p || !(live(p) || (p.userId === me.userid && p.status !== 'deleted'))) return bad('Product not found');
    const n = names(p);
    return ok({products: {proId: p.proId, proName: p.proName, proDescription: p.proDescription, proPrice: price(p),
        proLocation: [n.loc, n.subloc].filter(Boolean).join(', '), postedDate: ago(p.createdAt), userId: u.userid, userName: name(u),
        userImg: u.profileimg, userPhone: hidden(u, me).mobileno, firebaseId: S(u.firebaseId), reportAbuse: reported(p, me) ? 1 : 0, media: p.media}});
});
get('products/getproductInfo/:id', (req, b, me) => {
    const p = prod(req.params.id);
    if (!p || p.userId !== me.userid || p.status === 'deleted') return bad('Product not found');
    const n = names(p);
    // the edit screen splits the price on whitespace and reads [1]: "-" stands for no price
    return ok({products: {proId: p.proId, proName: p.proName, proDescription: p.proDescription,
        proPrice: `${currency(p.proCountryId || me.countryId)} ${p.amount || '-'}`, proCountryId: p.proCountryId,
        procatId: p.procatId, procatName: n.cat, prosubcatId: p.prosubcatId, prosubcatName: n.sub, prothirdcatId: p.prothirdcatId,
        prothirdcatName: n.third, prolocId: p.prolocId, prolocName: n.loc, prosublocId: p.prosublocId, prosublocName: n.subloc,
        proLocation: n.loc, proDisplaytype: p.ad ? p.ad.displayType : '', proadsID: p.ad ? p.ad.adsId : '', propackageId: p.packageId,
        propackageUnique: p.userPackId, proType: p.ad ? '2' : '1', prostatus: p.status, postedDate: ymd(p.createdAt),
        createdBy: p.userId, updatedBy: p.userId, reportAbuse: reported(p, me) ? 1 : 0, media: p.media}});
});
post('products/save', (req, b, me) => {
    const f = k => S(b[k]).trim().replace(/^0$/, ''), imgs = files(req, 'proImages'), pid = f('productId');
    const amount = f('proPrice') && isFinite(f('proPrice')) ? f('proPrice') : '', packId = pid ? '' : f('packageId');
    const pack = packId && seed.packages.find(k => k.packId === packId), ad = f('adsId') && adPlans.find(a => a.adsId === f('adsId'));
    let p = pid && prod(pid);
    if (pid && (!p || p.userId !== me.userid || p.status === 'deleted')) return bad('Product not found');
    if (packId && !pack) return bad('Package not found');
    if (f('adsId') && !ad) return bad('Advertisement plan not found');
    if (!f('proName') || !f('procatId') || !f('prolocId')) return bad('Please fill in all required fields');
    if (p) f('proImgremove').split('-').forEach(id => removeMedia([p], id));
    if ((p ? p.media.length : 0) + imgs.length > 3) return bad('You can upload at most 3 images');
    if (!p && !imgs.length) return bad('Please upload at least one image');
    let txn = pack ? {packageId: pack.packId} : null;
    if (!p) {
        const old = prod(f('removeproId'));
        if (old && old.userId === me.userid && ['pending', 'cancelled'].includes(old.status)) db.products.splice(db.products.indexOf(old), 1);
        const q = quota(me);
        if (!pack && q.mytotalProducts >= FREE_PRODUCTS && q.mypackremainCount <= 0)
            return bad(`You have used your ${FREE_PRODUCTS} free products. Please choose a package to post more.`);
        db.products.push(p = {proId: nextId('product'), n: db.products.length, userId: me.userid, media: [], reports: [],
            createdAt: Date.now(), startDate: today(), endDate: ymd(Date.now() + PRODUCT_DAYS * DAY), status: 'active',
            packageId: '', userPackId: '', ad: null, useSub: !pack && q.mytotalProducts >= FREE_PRODUCTS});
    }
    ['proName', 'procatId', 'prosubcatId', 'prothirdcatId', 'prolocId', 'prosublocId', 'proDescription'].forEach(k => p[k] = f(k));
    Object.assign(p, {amount, proCountryId: amount ? f('proCountryId') : ''});
    addMedia(p.media, imgs, []);
    if (ad && !(adLive(p) && p.ad.adsId === ad.adsId)) txn = Object.assign(txn || {}, {adsId: ad.adsId, displayType: f('proDisplaytype') || ad.type});
    if (txn) {
        if (!pid) p.status = 'pending';
        return ok(newTxn(req, me, p, txn), 'Please complete the payment');
    }
    if (p.useSub) useSubscription(me, p);
    p.useSub = false;
    return ok({productId: p.proId, paymentURL: '', successURL: '', cancelURL: ''}, pid ? 'Product updated successfully' : 'Product posted successfully');
});
post('products/productDelete', (req, b, me) => {
    const p = prod(b.productID);
    if (!p || p.userId !== me.userid || p.status === 'deleted') return bad('Product not found');
    p.status = 'deleted';
    return ok({}, 'Product deleted successfully');
});
post('products/addreportAbuse', (req, b, me) => { const p = prod(b.productID); return p ? report(p, me, b.comments) : bad('Product not found'); });
post('users/myProducts', (req, b, me) => {
    const ads = S(b.proType) === '2';
    const pg = paged(db.products.filter(p => p.userId === me.userid && ['active', 'pending'].includes(p.status) && !!p.ad === ads).sort(newest), b.page, 'myProducts');
    pg.myProducts = pg.myProducts.map(p => {
        const n = names(p), s = db.subs.find(s => s.userPackId === p.userPackId);
        return {proId: p.proId, proImage: image(p), proName: p.proName, packName: s ? s.packName : 'Free', proPrice: price(p),
            procategory: [n.cat, n.sub].filter(Boolean).join(' > '), proLocations: [n.loc, n.subloc].filter(Boolean).join(', '),
            startDate: ads ? p.ad.startDate : p.startDate, endDate: ads ? p.ad.endDate : p.endDate,
            activeStatus: p.status === 'pending' ? 'pending' : (ads ? adLive(p) : live(p)) ? 'active' : 'expired', adsType: p.ad ? p.ad.title : ''};
    });
    return ok(pg);
});

// ads, packages, payments, subscriptions
get('packages', (req, b, me) => ok({packages: seed.packages.map(k => ({packId: k.packId, packTitle: k.packTitle, packDesc: k.packDesc,
    packPrice: k.packPrice, packPricetype: k.packPricetype}))}));
get('ads', (req, b, me) => ok({ads: {Home: seed.ads.Home.map(adJson), Category: seed.ads.Category.map(adJson), Both: seed.ads.Both.map(adJson)}}));
post('products/productConvertads', (req, b, me) => {
    const p = prod(b.productID), a = adPlans.find(a => a.adsId === S(b.adsId));
    if (!p || p.userId !== me.userid || !live(p)) return bad('Product not found');
    if (!a) return bad('Advertisement plan not found');
    return ok(newTxn(req, me, p, {adsId: a.adsId, displayType: S(b.proDisplaytype) || a.type}), 'Please complete the payment');
});
post('products/payCancel', (req, b, me) => cancelTxn(b, me, 'Transaction cancelled'));
post('products/payadsCancel', (req, b, me) => cancelTxn(b, me, 'Transaction cancelled'));
post('products/paymentCancel', (req, b, me) => cancelTxn(b, me, 'Payment cancelled'));
post('products/paymentadsCancel', (req, b, me) => cancelTxn(b, me, 'Payment cancelled'));
get('users/mysubscription', (req, b, me) => ok({mySubscripe: db.subs.filter(s => s.userId === me.userid).map(s => ({userPackId: s.userPackId,
    packID: s.packID, packName: s.packName, startDate: s.startDate, endDate: s.endDate, totalProposted: String(s.total),
    remaingProduct: String(s.remaining), activeStatus: s.status === '1' && s.endDate >= today() ? 'active' : 'expired', status: s.status}))}));
post('users/mysubscriptiondelete', (req, b, me) => {
    const s = db.subs.find(s => s.userPackId === S(b.userPackId) && s.userId === me.userid);
    if (!s) return bad('Subscription not found');
    s.status = '5';
    return ok({}, 'Subscription cancelled successfully');
});

// notifications
post('notifications/getNotifications', (req, b, me) => {
    const pg = paged(db.notes.filter(x => x.userId === me.userid).sort(newest), b.page, 'notifyList');
    pg.notifyList = pg.notifyList.map(x => {
        const a = user(x.actorId), r = a && rel(a.userid, me.userid);
        const o = {notifylogId: x.notifylogId, notifyType: x.notifyType, notifyId: x.notifyId, message: x.message, userName: name(a),
            userImg: a ? a.profileimg : '', updatedDate: ago(x.date), readStatus: x.readStatus, requestStatus: r ? String(r.status) : '',
            userId: x.actorId, status: '', messages: ''};
        x.readStatus = 1;
        return o;
    });
    return ok(pg);
});
get('notifications/getUnreadNotify', (req, b, me) => ok({notifyCnt: String(db.notes.filter(x => x.userId === me.userid && !x.readStatus).length)}));
post('notifications/updateReadstatus', (req, b, me) => {
    const x = db.notes.find(x => x.notifylogId === S(b.notifylogId) && x.userId === me.userid);
    if (!x) return bad('Notification not found');
    x.readStatus = S(b.readStatus) === '1' ? 1 : 0;
    return ok({}, 'Read status updated');
});

// payment gateway stand-in and the test-only switch
rest.get('/pay/:id', (req, res) => {
    const t = db.txns.find(t => t.id === req.params.id);
    if (!t) return res.status(404).send('Unknown payment');
    if (t.status === 'pending' && paymentOutcome === 'paid') paid(t);
    res.redirect(`${base(req)}/pay/${t.id}/${t.status === 'paid' ? 'success' : 'cancel'}`);
});
rest.get('/pay/:id/:result(success|cancel)', (req, res) =>
    res.send(`<html><body><p>Payment ${req.params.result === 'success' ? 'successful' : 'cancelled'}.</p></body></html>`));
rest.post('/stub/payment-outcome', (req, res) => {
    const o = S((req.body || {}).outcome);
    if (!['paid', 'cancel'].includes(o)) return res.json(bad('outcome must be "paid" or "cancel"'));
    paymentOutcome = o;
    res.json(ok({}, 'Payment outcome: ' + o));
});
rest.post('/stub/poll-notice', (req, res) => {
    const f = db.feeds.filter(f => f.feedType === 'poll' && f.isAdmin === '1').pop();
    notify(S((req.body || {}).userid), {userid: ''}, 'polls', f.feedID, `New poll: <b>${f.title}<b>`, 'pollNotification');
    res.json(ok({}, 'Poll notice sent'));
});
rest.use((err, req, res, next) => { console.error(err); res.json({status: '500', messages: 'Something went wrong'}); });

// ---- chat host: uploads, conversation, history and socket.io
const chat = express();
chat.use(express.urlencoded({extended: false}), upload);
chat.use('/files', express.static(FILES));
const markRead = (from, to) => db.messages.filter(m => m.fromID === from && m.toID === to && m.status === 1).map(m => m.status = 2).length;
chat.post('/uploads', (req, res) => {
    const b = req.body || {}, f = files(req, 'imgUpload')[0];
    res.json({status: f ? '200' : '400', messages: f ? 'Uploaded successfully' : 'No image uploaded', fromID: S(b.fromID),
        toID: S(b.toID), imageURL: f ? 'files/' + f.filename : '', msg: S(b.message), date: S(b.date)});
});
chat.post('/conversation', (req, res) => {
    const me = S(req.body.fromID), last = new Map();
    db.messages.filter(m => m.fromID === me || m.toID === me).forEach(m => last.set(m.fromID === me ? m.toID : m.fromID, m));
    res.json({status: '200', result: [...last].sort((x, y) => y[1].n - x[1].n).map(([id, m]) => {
        const u = user(id);
        return {touser: name(u), toid: id, userimg: u ? u.profileimg : '', message: m.message, type: m.type, historydate: m.date,
            status: m.toID === me && m.status === 1 ? 1 : 0, position: m.fromID === me ? 1 : 2};
    })});
});
chat.post('/history', (req, res) => {
    const a = S(req.body.fromID), c = S(req.body.toID);
    markRead(c, a);
    res.json({status: '200', data: db.messages.filter(m => (m.fromID === a && m.toID === c) || (m.fromID === c && m.toID === a))
        .map(m => ({position: m.fromID === a ? 1 : 2, date: m.date, status: m.status, type: m.type, message: m.message, url: m.url}))});
});
const chatServer = http.createServer(chat), io = require('socket.io')(chatServer);
const pairSockets = (from, to) => Object.values(io.sockets.connected).filter(s => s.pair && s.pair.from === from && s.pair.to === to);
const emitPair = (from, to, data) => pairSockets(from, to).forEach(s => s.emit('receiveMessage', data));
const payload = d => typeof d === 'string' ? JSON.parse(d) : d || {};
io.on('connection', sock => {
    sock.on('connectUser', d => {
        d = payload(d);
        sock.pair = {from: S(d.fromID), to: S(d.toID)};
        if (markRead(sock.pair.to, sock.pair.from)) emitPair(sock.pair.to, sock.pair.from, {status: 2});
    });
    sock.on('sendMessage', d => {
        d = payload(d);
        const from = S(d.fromID), to = S(d.toID);
        if (!from || !to) return;
        const m = {n: db.messages.length, fromID: from, toID: to, message: S(d.message), type: S(d.type) || 'T', url: S(d.imageURL),
            date: S(d.date), status: pairSockets(to, from).length ? 2 : 1};
        db.messages.push(m);
        const p = {nick: name(user(from)), msg: m.message, date: m.date, type: m.type, imgURL: m.url, status: m.status};
        const mine = pairSockets(from, to);
        if (!mine.includes(sock)) mine.push(sock);
        mine.forEach(s => s.emit('receiveMessage', Object.assign({position: '1'}, p)));
        emitPair(to, from, Object.assign({position: '2'}, p));
    });
});

http.createServer(rest).listen(PORT, HOST, () =>
    chatServer.listen(CHAT_PORT, HOST, () => console.log(`stub server: REST on ${HOST}:${PORT}, chat on ${HOST}:${CHAT_PORT}, files in ${FILES}`)));
