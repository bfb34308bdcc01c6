/*
 * Holds only fields and no methods, so the rounds read and write them directly, and every word
 * starts at zero when a CipherState is built. The class is final and package-private, so only code
 * in unnamed can reach it. A long carries 64 bits, so each word holds 64 lanes and one pass over
 * the words works all 64 at once.
 */
package unnamed;

/**
 * The shared words of the bitsliced rounds. BitsliceRound, RoundFunction, RoundFunction2,
 * StateTransform and StateTransform2 each hold one CipherState by reference and read and rewrite
 * these fields in place; bit n of every word is one lane of the circuit. A caller sets the words,
 * runs the rounds it wants and reads the words back.
 */
final class CipherState {

    /**
     * The letter-named words run A–Z, a–z, aA–aZ, aa–az, bA–bZ and ba–bz, then only cA–cF, ca–cm
     * and cp–cz; there is no cn, co or cG–cZ, so code naming one of those won't compile.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d;
    long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aA, aB, aC, aD, aE, aF;
    long aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac;
    long ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az;
    long bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW;
    long bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt;
    long bu, bv, bw, bx, by, bz, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck;
    long cl, cm, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;

    /**
     * The w words skip w12, w30, w43, w46, w51, w55, w83, w90, w109, w148 and w156.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w13, w14, w15, w16, w17, w18, w19, w20;
    long w21, w22, w23, w24, w25, w26, w27, w28, w29, w31, w32, w33, w34, w35, w36, w37, w38, w39;
    long w40, w41, w42, w44, w45, w47, w48, w49, w50, w52, w53, w54, w56, w57, w58, w59, w60, w61;
    long w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
    long w80, w81, w82, w84, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97, w98, w99;
    long w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112, w113, w114, w115;
    long w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130;
    long w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145;
    long w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162;
    long w163, w164;

    /**
     * The f words run from f1 to f182 without a gap; there is no f0.
     */
    long f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20;
    long f21, f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, f35, f36, f37, f38;
    long f39, f40, f41, f42, f43, f44, f45, f46, f47, f48, f49, f50, f51, f52, f53, f54, f55, f56;
    long f57, f58, f59, f60, f61, f62, f63, f64, f65, f66, f67, f68, f69, f70, f71, f72, f73, f74;
    long f75, f76, f77, f78, f79, f80, f81, f82, f83, f84, f85, f86, f87, f88, f89, f90, f91, f92;
    long f93, f94, f95, f96, f97, f98, f99, f100, f101, f102, f103, f104, f105, f106, f107, f108;
    long f109, f110, f111, f112, f113, f114, f115, f116, f117, f118, f119, f120, f121, f122, f123;
    long f124, f125, f126, f127, f128, f129, f130, f131, f132, f133, f134, f135, f136, f137, f138;
    long f139, f140, f141, f142, f143, f144, f145, f146, f147, f148, f149, f150, f151, f152, f153;
    long f154, f155, f156, f157, f158, f159, f160, f161, f162, f163, f164, f165, f166, f167, f168;
    long f169, f170, f171, f172, f173, f174, f175, f176, f177, f178, f179, f180, f181, f182;
}
