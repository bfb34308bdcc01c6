/*
 * Each call runs one straight-line pass over the integer fields of the CipherState given to the
 * constructor, with no loop, branch, call or allocation. Data moves only through those fields.
 * Each step reads results of earlier steps, many fields serve as scratch values that are
 * overwritten several times, and a set of fields is updated by XOR-ing a newly built value into
 * their old contents. Since AND, OR, XOR and NOT act bit by bit, each bit position is computed
 * independently of the others. The steps must keep their written order, because moving one changes
 * which value a later step reads.
 */
package unnamed;

/**
 * Mixes the shared cipher state in place through a fixed sequence of
 * bitwise operations. The byte arrays passed in are not read or written.
 */
final class StateTransform implements BlockTransform
{
    /**
     * The caller's CipherState reference, stored without copying. Any other code holding the same
     * object sees every change transform makes, and two transforms built on one state act on the
     * same fields.
     */
    private final CipherState engine;

    /**
     * Stores the reference as given, with no null check. A null here would only surface as a
     * NullPointerException at the first field access inside transform.
     */
    StateTransform(CipherState cipherState)
    {
        this.engine = cipherState;
    }

    /**
     * Returns nothing, so its results exist only in the fields of engine. Many fields are read
     * before this method writes them, so the outcome depends on whatever values earlier code left
     * in the state. No step tests a value, so the same operations run for every input.
     */
    @Override
    public final void transform(final byte[] initial, final byte[] dest)
    {
        // ap is rebuilt in four dependent steps. For one bit with I=1, the first step gives 0,
        // then bJ, then bb | bJ, then that XOR ar. The result is XOR-folded into am and, through
        // am, into T.
        engine.ap = (~engine.I & engine.ap);
        engine.ap = (engine.bJ ^ engine.ap);
        engine.ap = (engine.bb | engine.ap);
        engine.ap = (engine.ar ^ engine.ap);
        engine.am = (engine.ap ^ engine.am);
        engine.T = (engine.am ^ engine.T);
        engine.bk = (engine.c | engine.bk);
        engine.bk = (engine.aQ ^ engine.bk);
        engine.bk = (engine.bk | engine.I);
        engine.bk = (engine.bW ^ engine.bk);
        engine.aS = (engine.bk ^ engine.aS);
        engine.aS = (engine.k & engine.aS);
        engine.aS = (engine.bL ^ engine.aS);
        engine.R = (engine.aS ^ engine.R);
        // E is updated here, before any later step reads it. Much of the block that follows is
        // derived from this new E.
        engine.aA = (engine.bm ^ engine.aA);
        engine.E = (engine.aA ^ engine.E);
        // aA is E & a from here on. Because aA is a subset of a, the bW formed below as a & ~aA
        // equals a & ~E: a=1, E=0 gives aA=0 and bW=1, while a=1, E=1 gives bW=0.
        engine.aA = (engine.E & engine.a);
        engine.bm = (engine.ak & ~engine.aA);
        engine.aS = (engine.ak & engine.aA);
        engine.bL = (engine.ak & engine.aA);
        engine.bL = (engine.ac & ~engine.bL);
        engine.bk = (engine.ac & engine.aA);
        engine.bW = (engine.a & ~engine.aA);
        // aQ, am and ap all start from the same value, ~bW & ak, which is ak & ~(a & ~E). Each
        // then takes a different path, and bW itself is replaced by that same value on the last of
        // these steps.
        engine.aQ = (~engine.bW & engine.ak);
        engine.am = (~engine.bW & engine.ak);
        engine.am = (engine.E ^ engine.am);
        engine.ap = (~engine.bW & engine.ak);
        engine.ap = (engine.aA ^ engine.ap);
        engine.ap = (engine.ap | engine.ac);
        engine.bW = (~engine.bW & engine.ak);
        // This first ar exists only to feed the bJ chain below.
        engine.ar = (engine.E | engine.ce);
        engine.ar = (engine.ch ^ engine.ar);
        engine.ar = (engine.ar ^ engine.M);
        engine.bJ = (~engine.E & engine.be);
        engine.bJ = (engine.bJ & engine.M);
        engine.bJ = (engine.ch ^ engine.bJ);
        engine.bJ = (~engine.g & engine.bJ);
        engine.bJ = (engine.ar ^ engine.bJ);
        // ar is overwritten only after bJ has consumed the earlier ar. This new ar then waits
        // untouched until it is combined with bk much further down.
        engine.ar = (~engine.E & engine.ce);
        engine.ar = (engine.ah ^ engine.ar);
        engine.ar = (engine.ar & engine.M);
        // aT = E | a. The next two steps turn aJ into aT | ak, since XOR with aT only adds the ak
        // bits outside aT. ac then keeps only the bits outside that set. For one bit with E=0,
        // a=0, ak=0 and ac=1, aJ ends as 1.
        engine.aT = (engine.E | engine.a);
        engine.aJ = (~engine.aT & engine.ak);
        engine.aJ = (engine.aT ^ engine.aJ);
        engine.aJ = (engine.ac & ~engine.aJ);
        engine.bh = (engine.aT & engine.ak);
        engine.bh = (engine.E ^ engine.bh);
        engine.bk = (engine.bh ^ engine.bk);
        engine.bk = (engine.M | engine.bk);
        engine.bh = (engine.ac & engine.bh);
        engine.cg = (engine.aT | engine.ac);
        // bm still holds ak & ~aA from the start of this block. It must take the current aT before
        // aT is replaced on the next line by bm ^ ac.
        engine.bm = (engine.aT ^ engine.bm);
        engine.aT = (engine.bm ^ engine.ac);
        // s = E & ~a, the bits set in E but not in a. It seeds bW, bA, aS and bm. It is later
        // narrowed to s & ak and XOR-ed with the new aT (E ^ a).
        engine.s = (~engine.a & engine.E);
        engine.bW = (engine.s ^ engine.bW);
        engine.bW = (~engine.ac & engine.bW);
        engine.bW = (engine.bX ^ engine.bW);
        engine.bA = (engine.s ^ engine.ak);
        engine.bh = (engine.bA ^ engine.bh);
        engine.bA = (~engine.ac & engine.s);
        engine.bA = (engine.bm ^ engine.bA);
        engine.bA = (engine.M | engine.bA);
        engine.aS = (engine.s ^ engine.aS);
        engine.bm = (engine.s & engine.ak);
        engine.bm = (engine.aA ^ engine.bm);
        engine.bm = (engine.ac & ~engine.bm);
        engine.bm = (engine.aS ^ engine.bm);
        engine.bm = (~engine.M & engine.bm);
        engine.bm = (engine.aT ^ engine.bm);
        engine.s = (engine.s & engine.ak);
        // aT is reused as E ^ a. Its earlier value was already read by the bm chain above, which
        // is why that chain comes first.
        engine.aT = (engine.E ^ engine.a);
        engine.s = (engine.aT ^ engine.s);
        engine.ap = (engine.s ^ engine.ap);
        engine.ap = (~engine.M & engine.ap);
        engine.aS = (engine.ak & engine.aT);
        engine.aS = (engine.aA ^ engine.aS);
        engine.aV = (~engine.aT & engine.ak);
        engine.aV = (engine.aA ^ engine.aV);
        // By the identity ai ^ (ai & ~E) = ai & E, aA equals ai & E after two steps. E=1 keeps ai,
        // and E=0 gives ai ^ ai = 0. The chain then masks with M, XORs E in twice around a ~g
        // mask, and ends as ~aA & o.
        engine.aA = (~engine.E & engine.ai);
        engine.aA = (engine.ai ^ engine.aA);
        engine.aA = (engine.aA & engine.M);
        engine.aA = (engine.E ^ engine.aA);
        engine.aA = (~engine.g & engine.aA);
        engine.aA = (engine.E ^ engine.aA);
        engine.aA = (~engine.aA & engine.o);
        // bR = a & ~E. bO, aV and ao all start from it.
        engine.bR = (~engine.E & engine.a);
        engine.bO = (engine.ak & engine.bR);
        engine.ao = (~engine.bO & engine.ac);
        engine.ao = (engine.am ^ engine.ao);
        engine.ao = (engine.M | engine.ao);
        engine.ao = (engine.bh ^ engine.ao);
        engine.bO = (engine.ac & engine.bO);
        engine.bO = (engine.aV ^ engine.bO);
        engine.aV = (engine.ak & engine.bR);
        engine.aV = (engine.aT ^ engine.aV);
        engine.bL = (engine.aV ^ engine.bL);
        engine.bL = (engine.M | engine.bL);
        // aV = ak & bR, and then bR ^ aV leaves bR & ~ak. With bR=1, ak=1 the result is 0; with
        // bR=1, ak=0 it is 1. The ac mask and the XOR with s follow.
        engine.aV = (engine.ak & engine.bR);
        engine.aV = (engine.bR ^ engine.aV);
        engine.aV = (engine.ac & engine.aV);
        engine.aV = (engine.s ^ engine.aV);
        engine.bA = (engine.aV ^ engine.bA);
        engine.bA = (engine.U & engine.bA);
        engine.bA = (engine.ao ^ engine.bA);
        // br is updated by XOR-ing in bA. The new br immediately feeds cf, ay and a fresh bA, so
        // the bA built above is gone after this point.
        engine.br = (engine.bA ^ engine.br);
        engine.cf = (engine.br | engine.cf);
        engine.ay = (~engine.br & engine.ay);
        engine.bA = (engine.br | engine.cb);
        engine.ao = (engine.ac & engine.bR);
        engine.ao = (engine.bX ^ engine.ao);
        engine.ao = (~engine.M & engine.ao);
        engine.ao = (engine.bO ^ engine.ao);
        engine.ao = (engine.U & ~engine.ao);
        engine.ao = (engine.bm ^ engine.ao);
        // j receives its folded value here. The block after it is built mostly from j, bE, bl and
        // aL.
        engine.j = (engine.ao ^ engine.j);
        // ao = j & bE, and four steps later ao = j & ~bE: the two halves of j split by bE. bm and
        // bO both start as ~bl & (j & bE) before diverging.
        engine.ao = (engine.j & engine.bE);
        engine.bm = (~engine.bl & engine.ao);
        engine.bO = (~engine.bl & engine.ao);
        engine.bH = (engine.ao ^ engine.bH);
        engine.ao = (~engine.bE & engine.j);
        engine.bX = (~engine.bl & engine.ao);
        engine.bX = (engine.ao ^ engine.bX);
        engine.aV = (engine.ao ^ engine.bl);
        engine.s = (~engine.aV & engine.aL);
        engine.aT = (engine.aL & engine.aV);
        engine.aT = (engine.bH ^ engine.aT);
        engine.ao = (engine.aL & engine.ao);
        engine.ao = (engine.bX ^ engine.ao);
        engine.bX = (engine.j ^ engine.bE);
        engine.bH = (~engine.aL & engine.bX);
        engine.bV = (engine.bX ^ engine.bV);
        engine.bh = (engine.bV & engine.aL);
        engine.am = (engine.aL & ~engine.bV);
        engine.am = (engine.j ^ engine.am);
        // aw = bE | j, so bu = ~j & aw reduces to bE & ~j. It is 1 only for bE=1, j=0. bV is set
        // to the same value again a few lines down.
        engine.aw = (engine.bE | engine.j);
        engine.bu = (~engine.j & engine.aw);
        engine.bN = (engine.aL | engine.bu);
        engine.bN = (engine.aV ^ engine.bN);
        engine.ci = (engine.bu ^ engine.ci);
        engine.bu = (engine.aL & engine.ci);
        engine.bu = (engine.j ^ engine.bu);
        engine.ci = (engine.aL & engine.ci);
        engine.bm = (engine.bm ^ engine.aw);
        engine.ci = (engine.bm ^ engine.ci);
        engine.aI = (engine.aw ^ engine.aI);
        engine.aI = (engine.aI & ~engine.aL);
        engine.bm = (engine.j & ~engine.bl);
        engine.bm = (engine.bm ^ engine.bE);
        engine.bm = (~engine.aL & engine.bm);
        engine.bm = (engine.bm ^ engine.bV);
        engine.bV = (~engine.j & engine.bE);
        engine.bO = (engine.bO ^ engine.bV);
        engine.s = (engine.s ^ engine.bO);
        engine.bO = (~engine.bl & engine.bV);
        engine.bO = (engine.bO ^ engine.aw);
        engine.bh = (engine.bh ^ engine.bO);
        engine.bH = (engine.bH ^ engine.bO);
        engine.bV = (~engine.bl & engine.bV);
        engine.bV = (engine.j ^ engine.bV);
        engine.cc = (engine.bV ^ engine.cc);
        engine.bV = (engine.bl ^ engine.j);
        engine.bV = (engine.aL | engine.bV);
        engine.bV = (engine.bX ^ engine.bV);
        // aQ resumes from its ~bW & ak start, picks up bR and ac, and is folded into ap. This
        // completes the ap that is read, unchanged, where U masks bk before l is updated.
        engine.aQ = (engine.bR ^ engine.aQ);
        engine.aQ = (engine.ac & engine.aQ);
        engine.aQ = (engine.aS ^ engine.aQ);
        engine.ap = (engine.aQ ^ engine.ap);
        // aQ is reused. Per bit, the middle steps select E where M is 0 and bw where M is 1, and g
        // is then OR-ed in. For example, M=1, bw=1, g=0 gives 1. bw here is still the earlier
        // value, because it is replaced only on the next lines.
        engine.aQ = (engine.E ^ engine.bw);
        engine.aQ = (engine.aQ & ~engine.M);
        engine.aQ = (engine.aQ ^ engine.bw);
        engine.aQ = (engine.g | engine.aQ);
        engine.bw = (~engine.E & engine.ai);
        engine.an = (engine.an ^ engine.bw);
        engine.an = (engine.g | engine.an);
        // aS is assembled from bw, M, ch, g, o and bJ, then XOR-ed with H. The result lands in aS,
        // not in H. The following block is built on this aS together with P, af and d.
        engine.aS = (engine.bw & engine.M);
        engine.aS = (engine.aS ^ engine.ch);
        engine.aS = (engine.aS | engine.g);
        engine.aS = (engine.aS ^ engine.bw);
        engine.aS = (engine.o & engine.aS);
        engine.aS = (engine.aS ^ engine.bJ);
        engine.aS = (engine.aS ^ engine.H);
        engine.ci = (~engine.aS & engine.ci);
        engine.ci = (engine.bH ^ engine.ci);
        // bH = aS & ~P. bJ must take af & bH before bH is turned into af ^ bH on the next line,
        // and bH is rewritten a third time as P | aS.
        engine.bH = (~engine.P & engine.aS);
        engine.bJ = (engine.af & engine.bH);
        engine.bH = (engine.af ^ engine.bH);
        engine.n = (engine.n ^ engine.bH);
        engine.cc = (engine.cc | engine.aS);
        engine.bH = (engine.P | engine.aS);
        engine.bw = (~engine.bH & engine.af);
        engine.bw = (engine.bw ^ engine.aS);
        engine.bw = (engine.d & engine.bw);
        engine.ch = (engine.bH & engine.af);
        engine.bR = (~engine.bH & engine.af);
        engine.bX = (engine.d & ~engine.bR);
        engine.bX = (engine.by ^ engine.bX);
        engine.by = (~engine.aS & engine.bH);
        engine.bO = (engine.bH ^ engine.af);
        engine.aw = (engine.d | engine.bO);
        engine.bB = (engine.bH ^ engine.bB);
        engine.bw = (engine.bB ^ engine.bw);
        // bB = aS & P. Together with bH = P | aS above and bc = P ^ aS below, this gives the AND,
        // OR and XOR of the same pair. bI below then reduces to aS & ~P.
        engine.bB = (engine.aS & engine.P);
        engine.aV = (engine.d | engine.bB);
        engine.aW = (engine.bB ^ engine.af);
        engine.aW = (engine.aW ^ engine.d);
        engine.bI = (~engine.bB & engine.aS);
        engine.bJ = (engine.bI ^ engine.bJ);
        engine.au = (engine.bI ^ engine.au);
        engine.au = (engine.d | engine.au);
        engine.au = (engine.af ^ engine.au);
        engine.bU = (engine.bI ^ engine.bU);
        engine.bI = (~engine.bU & engine.d);
        engine.bc = (engine.P ^ engine.aS);
        engine.ch = (engine.bc ^ engine.ch);
        engine.ch = (engine.d | engine.ch);
        engine.bZ = (engine.af & engine.bc);
        engine.bZ = (engine.bB ^ engine.bZ);
        engine.bZ = (~engine.d & engine.bZ);
        engine.bZ = (engine.bU ^ engine.bZ);
        engine.bU = (engine.af & engine.bc);
        engine.bU = (engine.by ^ engine.bU);
        engine.bU = (~engine.bU & engine.d);
        engine.bc = (~engine.bc & engine.af);
        engine.bc = (engine.bH ^ engine.bc);
        engine.bc = (engine.d | engine.bc);
        engine.bc = (engine.bR ^ engine.bc);
        engine.aB = (engine.aS ^ engine.aB);
        engine.ch = (engine.aB ^ engine.ch);
        engine.bx = (engine.aB ^ engine.bx);
        // The tails of several earlier chains (bu, s, am, bh, aI) are finished here by masking
        // with ~aS or OR-ing aS in. Each of them therefore waits on the final aS.
        engine.bu = (engine.aS | engine.bu);
        engine.bu = (engine.ao ^ engine.bu);
        engine.ao = (~engine.aS & engine.d);
        engine.ao = (engine.bJ ^ engine.ao);
        engine.s = (~engine.aS & engine.s);
        engine.s = (engine.aT ^ engine.s);
        engine.am = (~engine.aS & engine.am);
        engine.am = (engine.bV ^ engine.am);
        engine.bV = (~engine.aS & engine.af);
        engine.bV = (engine.aS ^ engine.bV);
        engine.bU = (engine.bV ^ engine.bU);
        engine.bV = (engine.d | engine.bV);
        engine.bh = (~engine.aS & engine.bh);
        engine.bh = (engine.bm ^ engine.bh);
        engine.aI = (engine.aS | engine.aI);
        engine.aI = (engine.bN ^ engine.aI);
        // bN reads the current ah before ah is overwritten as bN & M.
        engine.bN = (~engine.E & engine.ax);
        engine.bN = (engine.ah ^ engine.bN);
        engine.ah = (engine.bN & engine.M);
        engine.at = (engine.bN ^ engine.at);
        engine.bN = (~engine.E & engine.be);
        engine.bN = (engine.ce ^ engine.bN);
        engine.ah = (engine.bN ^ engine.ah);
        engine.ah = (engine.g | engine.ah);
        engine.ax = (~engine.E & engine.ax);
        engine.ax = (engine.be ^ engine.ax);
        engine.ax = (engine.ax & engine.M);
        // ce takes ak before ak is updated further down by the fold of aH, so this step has to
        // stay above that fold.
        engine.ce = (engine.E ^ engine.ak);
        engine.cg = (engine.ce ^ engine.cg);
        engine.bL = (engine.cg ^ engine.bL);
        engine.aJ = (engine.ce ^ engine.aJ);
        engine.bk = (engine.aJ ^ engine.bk);
        engine.bk = (engine.U & ~engine.bk);
        engine.bk = (engine.ap ^ engine.bk);
        // l receives the U-masked combination of aJ, bk and ap. bk is then reused from E | ai.
        engine.l = (engine.bk ^ engine.l);
        engine.bk = (engine.E | engine.ai);
        engine.bk = (engine.aO ^ engine.bk);
        engine.ar = (engine.bk ^ engine.ar);
        engine.ax = (engine.bk ^ engine.ax);
        engine.ah = (engine.ax ^ engine.ah);
        engine.ax = (engine.E | engine.ai);
        engine.ax = (engine.w ^ engine.ax);
        engine.ax = (engine.ax & ~engine.M);
        engine.ax = (engine.g | engine.ax);
        engine.ax = (engine.ar ^ engine.ax);
        engine.ax = (~engine.ax & engine.o);
        engine.ar = (engine.E | engine.be);
        engine.ar = (engine.M & engine.ar);
        engine.ar = (engine.bN ^ engine.ar);
        engine.aQ = (engine.ar ^ engine.aQ);
        engine.aA = (engine.aQ ^ engine.aA);
        // ar, ax, aQ and aA are combined into the value folded into D. aA is then reused as T ^ D,
        // and D, T, br and L drive the lines that follow.
        engine.D = (engine.aA ^ engine.D);
        engine.aA = (engine.T ^ engine.D);
        engine.aR = (engine.D | engine.aR);
        engine.aR = (engine.av ^ engine.aR);
        // Both steps read the same aR, so av = aR & ~br must be taken before aR becomes br & ~aR.
        // Together they split the D-derived aR by br. The same pattern appears below for aH and
        // bP.
        engine.av = (~engine.br & engine.aR);
        engine.aR = (~engine.aR & engine.br);
        engine.bj = (~engine.D & engine.bj);
        engine.bj = (engine.bg ^ engine.bj);
        engine.av = (engine.bj ^ engine.av);
        engine.I = (engine.av ^ engine.I);
        engine.aR = (engine.bj ^ engine.aR);
        engine.bT = (engine.aR ^ engine.bT);
        engine.bP = (~engine.D & engine.bP);
        engine.bP = (engine.aH ^ engine.bP);
        engine.aH = (~engine.br & engine.bP);
        engine.bP = (~engine.bP & engine.br);
        // aR, bj and av restart from T & ~D, and bj and av get the same ~L mask. bN reaches the
        // same T & ~D through (D | T) & ~D, while bg = T & D and aQ = D & ~T.
        engine.aR = (~engine.D & engine.T);
        engine.bj = (~engine.L & engine.aR);
        engine.av = (~engine.L & engine.aR);
        engine.bg = (engine.T & engine.D);
        engine.aQ = (~engine.bg & engine.D);
        engine.ar = (engine.L | engine.aQ);
        engine.bN = (engine.D | engine.T);
        engine.bN = (~engine.D & engine.bN);
        engine.bd = (engine.D | engine.bd);
        engine.bd = (engine.bq ^ engine.bd);
        engine.aH = (engine.bd ^ engine.aH);
        engine.ak = (engine.aH ^ engine.ak);
        engine.bP = (engine.bd ^ engine.bP);
        engine.aa = (engine.bP ^ engine.aa);
        engine.bP = (~engine.T & engine.D);
        engine.bs = (engine.E ^ engine.bs);
        engine.aq = (engine.bs ^ engine.aq);
        engine.aq = (~engine.M & engine.aq);
        engine.aq = (engine.bW ^ engine.aq);
        engine.aq = (engine.U & engine.aq);
        engine.aq = (engine.bL ^ engine.aq);
        // aj is folded here. p, x, F, h and N then build the chains that end in Y, ac and G.
        engine.aj = (engine.aq ^ engine.aj);
        engine.aq = (engine.F | engine.aj);
        engine.bL = (~engine.aj & engine.p);
        engine.bW = (~engine.aj & engine.p);
        engine.bs = (engine.p & engine.aj);
        engine.bs = (~engine.bs & engine.F);
        engine.bD = (engine.aj ^ engine.bD);
        // bd = aj & ~x, so bq = aj & ~bd reduces to aj & x. With aj=1, x=1, bd is 0 and bq is 1.
        // ap a few lines on takes the same value directly.
        engine.bd = (~engine.x & engine.aj);
        engine.aH = (engine.p & engine.bd);
        engine.bq = (~engine.bd & engine.aj);
        engine.bk = (~engine.bq & engine.F);
        engine.aO = (~engine.bd & engine.p);
        engine.aO = (engine.bd ^ engine.aO);
        engine.ap = (engine.x & engine.aj);
        engine.aJ = (engine.ap ^ engine.p);
        engine.aq = (engine.aJ ^ engine.aq);
        engine.aJ = (engine.aJ & engine.F);
        engine.ce = (engine.p & engine.aj);
        engine.cg = (~engine.aj & engine.p);
        engine.cg = (engine.cg & engine.F);
        engine.cg = (engine.bK ^ engine.cg);
        engine.cg = (~engine.cg & engine.h);
        engine.bK = (~engine.aj & engine.p);
        engine.bK = (engine.bd ^ engine.bK);
        engine.bd = (engine.p & engine.aj);
        engine.bd = (engine.ap ^ engine.bd);
        engine.bm = (engine.bd & engine.F);
        // aT = bd & ~F, and bd ^ aT then leaves bd & F. The h mask and the OR with N follow.
        engine.aT = (~engine.F & engine.bd);
        engine.aT = (engine.bd ^ engine.aT);
        engine.aT = (engine.h & engine.aT);
        engine.aT = (engine.N | engine.aT);
        engine.bd = (engine.p & engine.aj);
        engine.bJ = (~engine.aj & engine.p);
        engine.bJ = (engine.ap ^ engine.bJ);
        engine.bJ = (engine.bJ & engine.F);
        engine.bJ = (engine.bD ^ engine.bJ);
        engine.bJ = (engine.h & engine.bJ);
        engine.bD = (engine.x ^ engine.aj);
        engine.bd = (engine.bD ^ engine.bd);
        engine.bd = (~engine.F & engine.bd);
        engine.bd = (engine.bK ^ engine.bd);
        engine.ap = (~engine.bD & engine.p);
        engine.ap = (engine.ap & engine.F);
        engine.bL = (engine.bD ^ engine.bL);
        engine.bm = (engine.bL ^ engine.bm);
        engine.bm = (engine.h & engine.bm);
        engine.bm = (engine.aq ^ engine.bm);
        engine.aJ = (engine.bD ^ engine.aJ);
        engine.bG = (engine.aJ ^ engine.bG);
        // aJ reads bg, which still holds T & D from the D block. That earlier step must therefore
        // keep its place above this one.
        engine.aJ = (engine.aj & ~engine.bg);
        engine.bD = (engine.x & ~engine.aj);
        engine.aq = (~engine.bD & engine.F);
        engine.aq = (engine.bK ^ engine.aq);
        engine.aq = (engine.h & engine.aq);
        engine.bW = (engine.bD ^ engine.bW);
        engine.bK = (~engine.bW & engine.F);
        engine.bK = (engine.bq ^ engine.bK);
        engine.aq = (engine.bK ^ engine.aq);
        engine.aq = (~engine.N & engine.aq);
        engine.aq = (engine.bm ^ engine.aq);
        // Y, ac and G each receive the end of one chain in this stretch. bs also takes C by XOR,
        // and the new bs is read later around g.
        engine.Y = (engine.aq ^ engine.Y);
        engine.bW = (~engine.bW & engine.F);
        engine.bW = (engine.aO ^ engine.bW);
        engine.cg = (engine.bW ^ engine.cg);
        engine.bW = (engine.bD | engine.aj);
        engine.ce = (engine.bW ^ engine.ce);
        engine.bs = (engine.ce ^ engine.bs);
        engine.bs = (engine.h & engine.bs);
        engine.bs = (engine.bk ^ engine.bs);
        engine.bs = (engine.bs | engine.N);
        engine.bs = (engine.bG ^ engine.bs);
        engine.bs = (engine.bs ^ engine.C);
        engine.aH = (engine.bW ^ engine.aH);
        engine.ap = (engine.aH ^ engine.ap);
        engine.bJ = (engine.ap ^ engine.bJ);
        engine.bJ = (~engine.N & engine.bJ);
        engine.bJ = (engine.cg ^ engine.bJ);
        engine.ac = (engine.bJ ^ engine.ac);
        engine.bJ = (engine.p & engine.bD);
        engine.bJ = (engine.bD ^ engine.bJ);
        engine.bJ = (~engine.bJ & engine.h);
        engine.bJ = (engine.bd ^ engine.bJ);
        engine.aT = (engine.bJ ^ engine.aT);
        engine.G = (engine.aT ^ engine.G);
        // be is built from E, ai, M, g and at, and joins ax to update ad. W is then masked to W &
        // ~ad, and aN is replaced (not accumulated) by ad & ~aN.
        engine.be = (~engine.E & engine.be);
        engine.be = (engine.ai ^ engine.be);
        engine.be = (engine.be & engine.M);
        engine.be = (engine.g | engine.be);
        engine.be = (engine.at ^ engine.be);
        engine.ax = (engine.be ^ engine.ax);
        engine.ad = (engine.ax ^ engine.ad);
        engine.W = (~engine.ad & engine.W);
        engine.aN = (~engine.aN & engine.ad);
        engine.ax = (engine.E | engine.ai);
        engine.ax = (~engine.ax & engine.M);
        engine.an = (engine.ax ^ engine.an);
        engine.an = (engine.o & engine.an);
        engine.an = (engine.ah ^ engine.an);
        // Z receives the M-, o- and ah-based value in an. Z, f, B and br then drive a run of short
        // chains whose results fold into bM, ay, cf and bA or are kept for the J block further
        // down.
        engine.Z = (engine.an ^ engine.Z);
        engine.bM = (engine.Z ^ engine.bM);
        engine.an = (engine.f | engine.Z);
        engine.ah = (engine.B | engine.an);
        engine.ah = (engine.br | engine.ah);
        engine.an = (engine.B | engine.an);
        // ax = Z & ~f, so bJ = Z & ~ax becomes Z & f. Z=1, f=1 leaves ax=0 and bJ=1. cg later
        // reaches the same Z & f directly, and ap holds f ^ Z.
        engine.ax = (~engine.f & engine.Z);
        engine.be = (~engine.B & engine.ax);
        engine.at = (~engine.br & engine.ax);
        engine.aT = (engine.B ^ engine.ax);
        engine.aT = (engine.aT ^ engine.br);
        engine.bJ = (~engine.ax & engine.Z);
        engine.bd = (engine.br | engine.bJ);
        engine.bd = (engine.Z ^ engine.bd);
        engine.bD = (engine.B ^ engine.bJ);
        engine.bD = (~engine.br & engine.bD);
        engine.bD = (engine.cb ^ engine.bD);
        engine.an = (engine.an ^ engine.bJ);
        engine.an = (~engine.br & engine.an);
        engine.an = (engine.Z ^ engine.an);
        engine.bJ = (~engine.B & engine.ax);
        engine.cb = (engine.B | engine.ax);
        engine.ay = (engine.cb ^ engine.ay);
        engine.cb = (~engine.B & engine.Z);
        engine.cg = (engine.f & engine.Z);
        engine.ap = (engine.f ^ engine.Z);
        engine.aH = (~engine.B & engine.ap);
        engine.aH = (engine.cg ^ engine.aH);
        engine.cf = (engine.aH ^ engine.cf);
        engine.aH = (~engine.B & engine.ap);
        engine.aH = (engine.ax ^ engine.aH);
        engine.cb = (engine.ap ^ engine.cb);
        engine.cb = (engine.br | engine.cb);
        engine.ax = (~engine.Z & engine.f);
        engine.cg = (engine.B | engine.ax);
        engine.cg = (engine.ap ^ engine.cg);
        engine.cb = (engine.cg ^ engine.cb);
        engine.cg = (engine.B | engine.ax);
        engine.cg = (engine.f ^ engine.cg);
        engine.bW = (engine.br | engine.cg);
        engine.at = (engine.cg ^ engine.at);
        engine.cg = (engine.ax | engine.Z);
        engine.bG = (~engine.B & engine.cg);
        engine.bA = (engine.bG ^ engine.bA);
        engine.ah = (engine.bG ^ engine.ah);
        engine.bG = (~engine.B & engine.cg);
        engine.bG = (engine.Z ^ engine.bG);
        engine.bW = (engine.bG ^ engine.bW);
        engine.bG = (~engine.B & engine.cg);
        engine.bG = (engine.ap ^ engine.bG);
        engine.bG = (engine.br | engine.bG);
        engine.bJ = (engine.cg ^ engine.bJ);
        engine.bG = (engine.bJ ^ engine.bG);
        engine.bJ = (~engine.B & engine.ax);
        engine.bJ = (engine.ap ^ engine.bJ);
        engine.bJ = (engine.br | engine.bJ);
        engine.bJ = (engine.bM ^ engine.bJ);
        engine.be = (engine.ax ^ engine.be);
        engine.be = (engine.be ^ engine.br);
        // Each step here uses the result of the one before, and the chain ends in the update of m,
        // which the following lines read repeatedly. b, z, r and H are all replaced below before
        // being read again.
        engine.b = (~engine.b & engine.r);
        engine.z = (~engine.z & engine.b);
        engine.z = (~engine.z & engine.H);
        engine.aC = (engine.z ^ engine.aC);
        engine.aC = (engine.aC | engine.al);
        engine.aC = (engine.aZ ^ engine.aC);
        engine.m = (engine.aC ^ engine.m);
        engine.aC = (~engine.aX & engine.m);
        engine.aC = (~engine.K & engine.aC);
        engine.aZ = (engine.m & engine.e);
        engine.aZ = (engine.u ^ engine.aZ);
        engine.z = (engine.e ^ engine.m);
        engine.H = (~engine.bi & engine.m);
        engine.H = (engine.bi ^ engine.H);
        engine.H = (engine.H | engine.K);
        engine.b = (engine.m & engine.e);
        // This is the last read of the old as, before as is reset from bQ, m and bi.
        engine.b = (engine.as ^ engine.b);
        engine.as = (~engine.bQ & engine.m);
        engine.as = (engine.bi ^ engine.as);
        engine.r = (engine.as | engine.K);
        engine.r = (engine.z ^ engine.r);
        engine.as = (engine.as | engine.K);
        engine.as = (engine.b ^ engine.as);
        engine.as = (engine.C | engine.as);
        engine.b = (~engine.u & engine.m);
        engine.b = (engine.aU ^ engine.b);
        engine.H = (engine.b ^ engine.H);
        engine.ba = (engine.m & engine.ba);
        engine.ba = (engine.K | engine.ba);
        engine.b = (~engine.e & engine.m);
        engine.b = (engine.bQ ^ engine.b);
        engine.ba = (engine.b ^ engine.ba);
        engine.as = (engine.ba ^ engine.as);
        engine.bz = (~engine.bz & engine.m);
        engine.bz = (engine.aX ^ engine.bz);
        engine.aC = (engine.bz ^ engine.aC);
        engine.bz = (~engine.bQ & engine.m);
        engine.bz = (~engine.K & engine.bz);
        engine.bz = (engine.aZ ^ engine.bz);
        engine.bz = (~engine.C & engine.bz);
        engine.bz = (engine.r ^ engine.bz);
        engine.bQ = (engine.m & engine.bQ);
        engine.bQ = (engine.bi ^ engine.bQ);
        engine.az = (engine.bQ ^ engine.az);
        engine.az = (engine.C | engine.az);
        engine.az = (engine.H ^ engine.az);
        // H is built from az, ag and as and folded into al. H is then reused as F & ~al, and
        // together with N and ad it feeds a group of short masks.
        engine.H = (~engine.az & engine.ag);
        engine.H = (engine.as ^ engine.H);
        engine.al = (engine.H ^ engine.al);
        engine.H = (~engine.al & engine.F);
        engine.bi = (~engine.H & engine.N);
        engine.r = (engine.H ^ engine.N);
        engine.r = (~engine.ad & engine.r);
        engine.aZ = (engine.H & engine.N);
        engine.aZ = (~engine.ad & engine.aZ);
        engine.aZ = (engine.H ^ engine.aZ);
        engine.aX = (~engine.H & engine.F);
        engine.ba = (~engine.aX & engine.N);
        engine.ba = (engine.aX ^ engine.ba);
        engine.aX = (~engine.aX & engine.N);
        engine.aX = (engine.ad | engine.aX);
        engine.b = (~engine.H & engine.N);
        engine.aU = (engine.al ^ engine.F);
        engine.z = (engine.aU & engine.N);
        engine.z = (engine.H ^ engine.z);
        engine.bM = (engine.aU & engine.N);
        engine.ap = (engine.aU ^ engine.N);
        engine.ap = (~engine.ad & engine.ap);
        engine.bi = (engine.aU ^ engine.bi);
        engine.aX = (engine.bi ^ engine.aX);
        engine.aU = (~engine.aU & engine.N);
        engine.aU = (engine.H ^ engine.aU);
        engine.W = (engine.aU ^ engine.W);
        engine.W = (~engine.W & engine.V);
        engine.aU = (engine.al & engine.F);
        engine.aU = (engine.aU & engine.N);
        engine.aU = (engine.F ^ engine.aU);
        engine.aU = (engine.ad | engine.aU);
        engine.H = (~engine.al & engine.N);
        engine.aU = (engine.H ^ engine.aU);
        // m and, two steps later, E receive second folds. Both read values finished in the aS
        // block (bu, am, ci, aI) that have waited untouched since then.
        engine.bu = (~engine.bu & engine.al);
        engine.bu = (engine.am ^ engine.bu);
        engine.m = (engine.bu ^ engine.m);
        engine.ci = (~engine.al & engine.ci);
        engine.ci = (engine.aI ^ engine.ci);
        engine.E = (engine.ci ^ engine.E);
        engine.ci = (engine.al | engine.F);
        engine.bo = (engine.ci ^ engine.bo);
        engine.bu = (~engine.bo & engine.ad);
        engine.bu = (engine.ba ^ engine.bu);
        engine.bu = (~engine.bu & engine.V);
        engine.bo = (engine.ad | engine.bo);
        engine.am = (~engine.ci & engine.ad);
        engine.am = (engine.bi ^ engine.am);
        engine.am = (engine.V & engine.am);
        engine.bi = (engine.N & engine.al);
        engine.bh = (~engine.bh & engine.al);
        engine.bh = (engine.aI ^ engine.bh);
        engine.A = (engine.bh ^ engine.A);
        // With cg = I & ~A, bk = A | cg reduces to A | I, the same value aO takes directly. For
        // example, A=0, I=1 gives cg=1 and bk=1. H, aI and ce hold the AND, XOR and ~I & A of the
        // pair.
        engine.bh = (engine.Y & engine.A);
        engine.aI = (engine.I ^ engine.A);
        engine.H = (engine.I & engine.A);
        engine.cg = (engine.I & ~engine.A);
        engine.bk = (engine.A | engine.cg);
        engine.ce = (~engine.I & engine.A);
        engine.aO = (engine.A | engine.I);
        engine.aq = (~engine.al & engine.N);
        engine.aq = (engine.al ^ engine.aq);
        engine.bm = (~engine.ad & engine.aq);
        engine.cc = (engine.cc & engine.al);
        engine.cc = (engine.s ^ engine.cc);
        // O receives cc after it is narrowed by al and XOR-ed with s from the aS block.
        engine.O = (engine.cc ^ engine.O);
        engine.bt = (engine.al ^ engine.bt);
        engine.aN = (engine.bt ^ engine.aN);
        engine.ap = (engine.bt ^ engine.ap);
        engine.ap = (engine.V & engine.ap);
        engine.ap = (engine.aN ^ engine.ap);
        engine.aN = (~engine.F & engine.al);
        engine.bM = (engine.aN ^ engine.bM);
        engine.r = (engine.bM ^ engine.r);
        engine.W = (engine.r ^ engine.W);
        engine.bv = (engine.aN ^ engine.bv);
        engine.bv = (~engine.ad & engine.bv);
        engine.bv = (engine.z ^ engine.bv);
        engine.bv = (engine.V & engine.bv);
        engine.bv = (engine.aZ ^ engine.bv);
        engine.bv = (engine.aL | engine.bv);
        engine.bi = (engine.aN ^ engine.bi);
        engine.bi = (~engine.bi & engine.V);
        engine.bi = (engine.aX ^ engine.bi);
        engine.bv = (engine.bi ^ engine.bv);
        // i is updated from bv, which has gathered masks from aN, ad, z, V, aZ, aL and bi.
        engine.i = (engine.bv ^ engine.i);
        engine.bv = (engine.N & engine.aN);
        engine.bv = (engine.aN ^ engine.bv);
        engine.bv = (~engine.ad & engine.bv);
        engine.bv = (engine.ci ^ engine.bv);
        engine.bu = (engine.bv ^ engine.bu);
        engine.bu = (~engine.aL & engine.bu);
        engine.bu = (engine.W ^ engine.bu);
        engine.bu = (engine.bu ^ engine.ag);
        engine.b = (engine.aN ^ engine.b);
        engine.bm = (engine.b ^ engine.bm);
        engine.am = (engine.bm ^ engine.am);
        engine.aN = (engine.F | engine.aN);
        engine.bm = (engine.aN ^ engine.N);
        engine.bm = (~engine.ad & engine.bm);
        engine.bm = (engine.aq ^ engine.bm);
        engine.bm = (~engine.bm & engine.V);
        engine.bm = (engine.aU ^ engine.bm);
        engine.bm = (engine.aL | engine.bm);
        engine.bm = (engine.ap ^ engine.bm);
        // ai is folded here, after E's second fold, so ap, aq and W (all ~E & ai) reflect both
        // updates. bm = (E | ai) ^ ai gives E & ~ai.
        engine.ai = (engine.bm ^ engine.ai);
        engine.bm = (engine.E | engine.ai);
        engine.bm = (engine.ai ^ engine.bm);
        engine.ap = (~engine.E & engine.ai);
        engine.aU = (~engine.bs & engine.ai);
        engine.aq = (~engine.E & engine.ai);
        engine.b = (engine.E | engine.ai);
        engine.W = (~engine.E & engine.ai);
        engine.aN = (engine.N & engine.aN);
        engine.aN = (engine.ci ^ engine.aN);
        engine.bo = (engine.aN ^ engine.bo);
        engine.bo = (engine.V & engine.bo);
        engine.aN = (engine.ad | engine.aN);
        engine.aN = (engine.ba ^ engine.aN);
        engine.bo = (engine.aN ^ engine.bo);
        engine.bo = (engine.bo & ~engine.aL);
        engine.bo = (engine.am ^ engine.bo);
        // k receives bo, built from aN, V, ba, aL and am. The new k is read soon after in the c
        // and bb blocks.
        engine.k = (engine.bo ^ engine.k);
        engine.az = (engine.az & ~engine.ag);
        engine.az = (engine.as ^ engine.az);
        // ab is folded here. It is then combined with D, T, L, bg, bP, aA, aR and aQ, the values
        // left by the D block, in the chain that ends in c.
        engine.ab = (engine.az ^ engine.ab);
        engine.az = (engine.D ^ engine.ab);
        engine.az = (~engine.L & engine.az);
        engine.as = (engine.ab & engine.bg);
        engine.as = (~engine.L & engine.as);
        engine.bo = (engine.ab & engine.bP);
        engine.bo = (engine.aA ^ engine.bo);
        engine.bo = (~engine.L & engine.bo);
        engine.am = (engine.ab & engine.aA);
        engine.am = (engine.aA ^ engine.am);
        engine.aN = (~engine.D & engine.ab);
        engine.aN = (engine.aN & engine.L);
        engine.ba = (~engine.T & engine.ab);
        engine.bj = (engine.ba ^ engine.bj);
        engine.bj = (engine.aj & engine.bj);
        engine.ba = (~engine.T & engine.ab);
        engine.ba = (engine.aQ ^ engine.ba);
        engine.bo = (engine.ba ^ engine.bo);
        engine.bj = (engine.bo ^ engine.bj);
        engine.bj = (engine.bj | engine.h);
        engine.bo = (engine.aR ^ engine.ab);
        engine.bo = (engine.bo ^ engine.L);
        engine.ba = (~engine.D & engine.ab);
        engine.ba = (engine.D ^ engine.ba);
        engine.ci = (~engine.L & engine.ba);
        engine.ci = (engine.aA ^ engine.ci);
        engine.ba = (engine.L | engine.ba);
        engine.ba = (engine.ab ^ engine.ba);
        engine.ba = (engine.aj & engine.ba);
        engine.ba = (engine.ci ^ engine.ba);
        engine.bj = (engine.ba ^ engine.bj);
        engine.c = (engine.bj ^ engine.c);
        // bj, ba and bv all start as c & ~bT. bv = c ^ bv then leaves c & bT.
        engine.bj = (~engine.bT & engine.c);
        engine.ba = (~engine.bT & engine.c);
        engine.ci = (engine.cg & engine.c);
        engine.ci = (engine.k | engine.ci);
        engine.bv = (~engine.bT & engine.c);
        engine.bv = (engine.c ^ engine.bv);
        engine.bi = (engine.aI & ~engine.c);
        engine.aX = (~engine.ce & engine.c);
        engine.aX = (~engine.k & engine.aX);
        engine.aZ = (~engine.D & engine.ab);
        engine.aZ = (engine.bg ^ engine.aZ);
        engine.av = (engine.aZ ^ engine.av);
        engine.av = (engine.aj & engine.av);
        engine.aZ = (engine.ab & engine.bg);
        engine.aZ = (engine.aA ^ engine.aZ);
        engine.z = (engine.ab & engine.T);
        engine.aN = (engine.z ^ engine.aN);
        engine.aN = (engine.aj & engine.aN);
        engine.aN = (engine.as ^ engine.aN);
        engine.aN = (engine.h | engine.aN);
        engine.z = (engine.L | engine.z);
        engine.z = (engine.am ^ engine.z);
        engine.av = (engine.z ^ engine.av);
        engine.aR = (engine.ab & engine.aR);
        engine.aR = (engine.D ^ engine.aR);
        engine.ar = (engine.aR ^ engine.ar);
        engine.ar = (engine.aj & ~engine.ar);
        engine.bP = (engine.bP ^ engine.ab);
        engine.aR = (~engine.bg & engine.ab);
        engine.aR = (engine.bN ^ engine.aR);
        engine.aR = (engine.L & ~engine.aR);
        engine.aR = (engine.aZ ^ engine.aR);
        engine.aJ = (engine.aR ^ engine.aJ);
        engine.aN = (engine.aJ ^ engine.aN);
        // e is folded here. e, A and Y then yield many masks, most of them Y-gated variants of a
        // few base values.
        engine.e = (engine.aN ^ engine.e);
        // aJ = e & A and bN = e & ~A, so z = e & ~bN also comes to e & A. Later z is reset to e |
        // A and then A & ~e, and bH = e | z equals e | A.
        engine.aN = (engine.m & engine.e);
        engine.aJ = (engine.e & engine.A);
        engine.aR = (engine.Y & engine.aJ);
        engine.bh = (engine.aJ ^ engine.bh);
        engine.bN = (engine.e & ~engine.A);
        engine.z = (engine.e & ~engine.bN);
        engine.am = (engine.Y & ~engine.z);
        engine.as = (~engine.bN & engine.Y);
        engine.r = (engine.Y & engine.bN);
        engine.bM = (engine.Y & engine.bN);
        engine.bt = (engine.Y & engine.bN);
        engine.bt = (engine.A ^ engine.bt);
        engine.aR = (engine.aR ^ engine.bN);
        engine.cc = (engine.Y & engine.bN);
        engine.bN = (~engine.bN & engine.Y);
        engine.bN = (engine.A ^ engine.bN);
        engine.s = (~engine.e & engine.Y);
        engine.s = (engine.s ^ engine.e);
        engine.bK = (engine.e ^ engine.A);
        engine.as = (engine.as ^ engine.bK);
        engine.bq = (~engine.bK & engine.Y);
        engine.bq = (engine.bq ^ engine.aJ);
        engine.aJ = (engine.Y & engine.bK);
        engine.aJ = (engine.z ^ engine.aJ);
        engine.z = (engine.e | engine.A);
        engine.cc = (engine.cc ^ engine.z);
        engine.am = (engine.am ^ engine.z);
        engine.bL = (~engine.e & engine.Y);
        engine.bL = (engine.bL ^ engine.bK);
        engine.aB = (~engine.e & engine.Y);
        engine.aB = (engine.aB ^ engine.z);
        engine.z = (~engine.e & engine.A);
        engine.bR = (engine.Y & engine.z);
        engine.bM = (engine.bM ^ engine.z);
        engine.bH = (engine.e | engine.z);
        engine.by = (engine.Y & engine.bH);
        engine.by = (engine.by ^ engine.bK);
        engine.bB = (engine.Y & engine.bH);
        engine.bB = (engine.A ^ engine.bB);
        engine.bY = (~engine.aQ & engine.ab);
        engine.bY = (engine.bY ^ engine.aA);
        engine.bY = (engine.L | engine.bY);
        engine.bY = (engine.bY ^ engine.aZ);
        engine.ar = (engine.bY ^ engine.ar);
        engine.ar = (engine.ar & ~engine.h);
        engine.ar = (engine.av ^ engine.ar);
        // q is folded here.
        engine.q = (engine.ar ^ engine.q);
        // ar = G ^ (q & ~G) equals G | q, since the second term only adds the q bits that G lacks.
        // With av = q & ~G, bY = G ^ q and aZ = q & G, these four values give the OR, the two
        // differences (ar minus G is av), the XOR and the AND of the pair.
        engine.ar = (~engine.G & engine.q);
        engine.ar = (engine.G ^ engine.ar);
        engine.av = (engine.q & ~engine.G);
        engine.bY = (engine.G ^ engine.q);
        engine.aZ = (engine.q & engine.G);
        engine.aQ = (~engine.aQ & engine.ab);
        engine.aQ = (engine.bg ^ engine.aQ);
        engine.az = (engine.aQ ^ engine.az);
        engine.aQ = (~engine.az & engine.aj);
        engine.aQ = (engine.bo ^ engine.aQ);
        engine.az = (engine.aj & engine.az);
        engine.bo = (engine.T ^ engine.ab);
        engine.bo = (~engine.L & engine.bo);
        engine.bo = (engine.bP ^ engine.bo);
        engine.az = (engine.bo ^ engine.az);
        engine.az = (engine.az & ~engine.h);
        engine.az = (engine.aQ ^ engine.az);
        // w is folded here. az = ai | w, aQ = w & ~ai before E is OR-ed in, bo = w & ai, and aE =
        // w ^ ai. az is later reset to w & ~ai.
        engine.w = (engine.az ^ engine.w);
        engine.az = (engine.ai | engine.w);
        engine.W = (engine.az ^ engine.W);
        engine.aQ = (~engine.ai & engine.az);
        engine.aQ = (engine.E | engine.aQ);
        engine.bo = (engine.w & engine.ai);
        engine.bP = (engine.E | engine.bo);
        engine.bP = (engine.az ^ engine.bP);
        engine.bg = (engine.E | engine.bo);
        engine.aA = (~engine.bo & engine.ai);
        engine.bC = (engine.aA ^ engine.E);
        engine.aq = (engine.aq ^ engine.w);
        engine.aE = (engine.w ^ engine.ai);
        engine.aD = (engine.E | engine.aE);
        engine.aD = (engine.aD ^ engine.bo);
        engine.aY = (~engine.E & engine.aE);
        engine.aY = (engine.aY ^ engine.az);
        engine.az = (~engine.ai & engine.w);
        engine.bg = (engine.bg ^ engine.az);
        engine.ae = (~engine.E & engine.az);
        engine.ae = (engine.ae ^ engine.ai);
        engine.bp = (~engine.E & engine.az);
        engine.az = (~engine.E & engine.az);
        engine.az = (engine.aE ^ engine.az);
        // aK reads bQ and aC as they were left in the m block. The chain reaches X through the new
        // aC.
        engine.aK = (engine.aK ^ engine.bQ);
        engine.aK = (engine.aK | engine.C);
        engine.aK = (engine.aK ^ engine.aC);
        engine.aC = (engine.ag & ~engine.aK);
        engine.aC = (engine.aC ^ engine.bz);
        engine.X = (engine.X ^ engine.aC);
        engine.bI = (engine.X | engine.bI);
        engine.bI = (engine.aV ^ engine.bI);
        engine.bI = (engine.bE | engine.bI);
        engine.au = (engine.X | engine.au);
        engine.au = (engine.bx ^ engine.au);
        engine.bU = (engine.X | engine.bU);
        engine.bU = (engine.ao ^ engine.bU);
        engine.bU = (engine.bU & ~engine.bE);
        engine.bO = (engine.bO & ~engine.X);
        engine.bO = (engine.aW ^ engine.bO);
        engine.aw = (engine.X | engine.aw);
        engine.aw = (engine.bc ^ engine.aw);
        engine.aw = (engine.bE | engine.aw);
        engine.aw = (engine.bO ^ engine.aw);
        // o receives aw, built from X, bc, bE and bO. aw is then reused as o | E.
        engine.o = (engine.o ^ engine.aw);
        engine.aw = (engine.o | engine.E);
        engine.bO = (engine.b & ~engine.o);
        engine.bZ = (engine.X | engine.bZ);
        engine.bZ = (engine.ch ^ engine.bZ);
        engine.bI = (engine.bZ ^ engine.bI);
        // a is folded here. bZ, ch, ao, bx and aV all take ac & ~a, while bc and aW take ac & a,
        // before their separate masks.
        engine.a = (engine.a ^ engine.bI);
        engine.bI = (~engine.a & engine.G);
        engine.bI = (engine.i & ~engine.bI);
        engine.bZ = (~engine.a & engine.ac);
        engine.ch = (~engine.a & engine.ac);
        engine.bc = (engine.ac & engine.a);
        engine.aW = (engine.ac & engine.a);
        engine.aW = (~engine.aW & engine.E);
        engine.ao = (~engine.a & engine.ac);
        engine.av = (engine.a & engine.av);
        engine.bY = (~engine.a & engine.bY);
        engine.bx = (~engine.a & engine.ac);
        engine.bx = (engine.bx & engine.E);
        engine.aV = (~engine.a & engine.ac);
        engine.n = (~engine.X & engine.n);
        engine.n = (engine.bX ^ engine.n);
        engine.n = (engine.bE | engine.n);
        engine.n = (engine.au ^ engine.n);
        // K receives n, built from X, bX, bE and au.
        engine.K = (engine.n ^ engine.K);
        engine.bV = (~engine.X & engine.bV);
        engine.bV = (engine.bw ^ engine.bV);
        engine.bU = (engine.bV ^ engine.bU);
        // bb is folded here. The lines after combine it with c, I, A, ce, bk, aO, aI and k,
        // producing the values that later fold into N, T and bE and that build H's final value.
        engine.bb = (engine.bU ^ engine.bb);
        engine.bU = (engine.bb & engine.ce);
        engine.bU = (~engine.c & engine.bU);
        engine.bV = (engine.ce ^ engine.bb);
        engine.bV = (engine.c | engine.bV);
        engine.bw = (engine.bb & engine.I);
        engine.bw = (engine.H ^ engine.bw);
        engine.H = (~engine.c & engine.bw);
        engine.n = (engine.bb & engine.bk);
        engine.n = (engine.c | engine.n);
        engine.au = (~engine.aO & engine.bb);
        engine.au = (engine.aI ^ engine.au);
        engine.bi = (engine.au ^ engine.bi);
        engine.bi = (~engine.k & engine.bi);
        engine.bi = (engine.bU ^ engine.bi);
        engine.bU = (~engine.I & engine.bb);
        engine.bU = (engine.aI ^ engine.bU);
        engine.n = (engine.bU ^ engine.n);
        engine.bU = (engine.bb & engine.I);
        engine.bU = (engine.I ^ engine.bU);
        engine.bU = (engine.c | engine.bU);
        engine.cg = (engine.bb & engine.cg);
        engine.bV = (engine.cg ^ engine.bV);
        engine.bV = (engine.bV | engine.k);
        engine.cg = (engine.bb & engine.I);
        engine.cg = (engine.ce ^ engine.cg);
        engine.cg = (~engine.c & engine.cg);
        engine.cg = (engine.bw ^ engine.cg);
        engine.cg = (~engine.k & engine.cg);
        engine.cg = (engine.n ^ engine.cg);
        // n is reused as k & (c | bb). The earlier n was already consumed by the cg chain just
        // above.
        engine.n = (engine.c | engine.bb);
        engine.n = (engine.k & engine.n);
        engine.bw = (~engine.aI & engine.bb);
        engine.bw = (engine.I ^ engine.bw);
        engine.bX = (engine.c | engine.bw);
        engine.aC = (~engine.I & engine.bb);
        engine.aC = (engine.c | engine.aC);
        engine.aC = (engine.bw ^ engine.aC);
        engine.aO = (~engine.aO & engine.bb);
        engine.aO = (engine.ce ^ engine.aO);
        engine.bw = (engine.ce & engine.bb);
        engine.bw = (engine.A ^ engine.bw);
        engine.bw = (engine.c | engine.bw);
        engine.bw = (engine.au ^ engine.bw);
        engine.aX = (engine.aX ^ engine.bw);
        engine.bw = (~engine.A & engine.bb);
        engine.bw = (engine.aI ^ engine.bw);
        engine.bU = (engine.bU ^ engine.bw);
        engine.n = (engine.n ^ engine.bU);
        engine.bU = (engine.bU | engine.k);
        engine.bU = (engine.aC ^ engine.bU);
        engine.H = (engine.H ^ engine.bw);
        engine.H = (engine.H | engine.k);
        engine.H = (engine.aO ^ engine.H);
        engine.aO = (~engine.ce & engine.bb);
        engine.aO = (engine.I ^ engine.aO);
        engine.aO = (~engine.c & engine.aO);
        engine.bV = (engine.bV ^ engine.aO);
        engine.bk = (engine.bk & engine.bb);
        engine.bk = (engine.ce ^ engine.bk);
        engine.bX = (engine.bX ^ engine.bk);
        engine.ci = (engine.ci ^ engine.bX);
        engine.ag = (~engine.ag & engine.aK);
        engine.ag = (engine.ag ^ engine.bz);
        // J is folded with ag, rebuilt from aK and bz. J then works with t, B, af and d to build
        // most of the values in the last block.
        engine.J = (engine.J ^ engine.ag);
        engine.cf = (engine.cf | engine.J);
        engine.cf = (engine.cf ^ engine.bD);
        engine.cf = (engine.R & engine.cf);
        engine.an = (engine.an & ~engine.J);
        engine.an = (engine.be ^ engine.an);
        engine.ax = (engine.ax | engine.J);
        engine.ax = (engine.aT ^ engine.ax);
        // aT = t & ~J, so be = t & ~aT becomes t & J. With t=1, J=1, aT is 0 and be is 1.
        engine.aT = (~engine.J & engine.t);
        engine.be = (engine.t & ~engine.aT);
        engine.bD = (engine.d | engine.be);
        engine.ag = (engine.B | engine.be);
        engine.be = (engine.B | engine.be);
        engine.be = (engine.af & engine.be);
        engine.bz = (~engine.B & engine.aT);
        engine.bz = (engine.aT ^ engine.bz);
        engine.bz = (engine.af & engine.bz);
        engine.cb = (~engine.J & engine.cb);
        engine.cb = (engine.bW ^ engine.cb);
        engine.cf = (engine.cb ^ engine.cf);
        // g is folded here. cf = bs | g, then bs ^ cf, leaves g & ~bs. cb and the new cf both
        // become ai & that value, and aK = bs | g feeds bX before ai is OR-ed in.
        engine.g = (engine.g ^ engine.cf);
        engine.cf = (engine.bs | engine.g);
        engine.cf = (engine.bs ^ engine.cf);
        engine.cb = (engine.ai & engine.cf);
        engine.cf = (engine.ai & engine.cf);
        engine.bW = (~engine.g & engine.ai);
        engine.bW = (engine.aa & ~engine.bW);
        engine.aK = (engine.bs | engine.g);
        engine.bX = (~engine.ai & engine.aK);
        engine.aK = (engine.aK | engine.ai);
        engine.bk = (engine.J ^ engine.B);
        engine.bk = (engine.af & engine.bk);
        engine.ce = (~engine.B & engine.J);
        engine.ce = (engine.t ^ engine.ce);
        engine.ce = (~engine.ce & engine.af);
        engine.ce = (engine.t ^ engine.ce);
        engine.ce = (engine.d | engine.ce);
        engine.ce = (engine.bz ^ engine.ce);
        engine.ce = (~engine.l & engine.ce);
        engine.bA = (engine.J | engine.bA);
        engine.bA = (engine.ah ^ engine.bA);
        engine.bA = (~engine.bA & engine.R);
        engine.bA = (engine.an ^ engine.bA);
        // bF is folded here. It then gates the already finished bV, aX, bi and H, each either
        // masked by ~bF or OR-ed with bF. The first three are folded into N, T and bE, and H
        // becomes its own value XOR bU and R.
        engine.bF = (engine.bA ^ engine.bF);
        engine.bV = (engine.bV & ~engine.bF);
        engine.bV = (engine.n ^ engine.bV);
        engine.N = (engine.bV ^ engine.N);
        engine.aX = (engine.aX & ~engine.bF);
        engine.aX = (engine.ci ^ engine.aX);
        engine.T = (engine.aX ^ engine.T);
        engine.aX = (engine.c & ~engine.bF);
        engine.bi = (engine.bF | engine.bi);
        engine.bi = (engine.cg ^ engine.bi);
        engine.bE = (engine.bi ^ engine.bE);
        engine.H = (engine.bF | engine.H);
        engine.H = (engine.bU ^ engine.H);
        engine.H = (engine.H ^ engine.R);
        engine.bv = (~engine.bF & engine.bv);
        engine.ay = (engine.J | engine.ay);
        engine.ay = (engine.bd ^ engine.ay);
        engine.ay = (engine.ay & engine.R);
        // bd = J ^ t is folded into cd. bU is reused as cd ^ af before cd is widened to af | cd.
        engine.bd = (engine.J ^ engine.t);
        engine.cd = (engine.bd ^ engine.cd);
        engine.bU = (engine.cd ^ engine.af);
        engine.cd = (engine.af | engine.cd);
        // bi = J & ~t is folded into aP. It also seeds cg, ci, bV and ag for the last masks.
        engine.bi = (engine.J & ~engine.t);
        engine.cg = (engine.bi ^ engine.B);
        engine.cg = (engine.cg ^ engine.af);
        engine.aP = (engine.bi ^ engine.aP);
        engine.be = (engine.aP ^ engine.be);
        engine.be = (engine.be & ~engine.d);
        engine.ci = (engine.bi & ~engine.B);
        engine.bV = (~engine.B & engine.bi);
        engine.bV = (engine.aT ^ engine.bV);
        engine.ag = (engine.bi ^ engine.ag);
        // n is reused as af & ~ag. The n that fed N was already consumed above.
        engine.n = (~engine.ag & engine.af);
        engine.n = (engine.bV ^ engine.n);
        engine.be = (engine.n ^ engine.be);
        engine.ag = (engine.af & engine.ag);
        // n starts from J & ~B twice: once XOR-ed with aT to feed bk, and once as af & ~(J & ~B).
        engine.n = (~engine.B & engine.J);
        engine.n = (engine.aT ^ engine.n);
        engine.bk = (engine.n ^ engine.bk);
        engine.bk = (engine.bk & ~engine.d);
        engine.n = (~engine.B & engine.J);
        engine.n = (engine.af & ~engine.n);
        // bV = (J | B) ^ aT, and then bA = bV | af, are the last writes. They and the other
        // scratch fields keep these values in the state when the method returns.
        engine.bV = (engine.J | engine.B);
        engine.bV = (engine.aT ^ engine.bV);
        engine.bA = (engine.bV | engine.af);
    }
}
